package com.google.firebase.analytics;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.lang.invoke.MethodHandles;

/** Test helper: defines an empty FirebaseAnalytics class in this package, making it present. */
public final class Presence {
    public static void define() throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeLong(0xCAFEBABE00000034L); // magic, Java 8
        // The count is one past the last index because constant-pool indices start at 1, so 4
        // entries give 5.
        out.writeShort(5); // constants: 1 its name, 2 its class, 3 the super's name, 4 the super
        int index = 1;
        for (String name : new String[] {"com/google/firebase/analytics/FirebaseAnalytics", "java/lang/Object"}) {
            // Tag 1 is a UTF-8 entry holding the internal name.
            out.writeByte(1);
            out.writeUTF(name);
            // Tag 7 is a class entry pointing at the name just written, at index 1 and then 3.
            out.writeByte(7);
            out.writeShort(index);
            index += 2;
        }
        for (int field : new int[] {0x21, 2, 4, 0, 0, 0, 0}) { // public, this, super, no members
            out.writeShort(field);
        }
        // defineClass only defines classes in the lookup's own package, which is why this helper
        // sits in that package; defining the same name twice in one loader throws LinkageError.
        MethodHandles.lookup().defineClass(bytes.toByteArray());
    }
}
