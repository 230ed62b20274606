/*
 * Abstract subclass of BinderStub that declares no members of its own.
 */
package ads.measurement;

public abstract class ServiceStub extends BinderStub {}
