/*
 * Calls the static Init, RequestStoragePermission and OnHandleActivityResult methods of
 * com.torsatro.storagepermission.StoragePermissionMgr by reflection, so this module has no
 * compile-time dependency on that class. The class and method are looked up again on every call.
 * Any lookup or invocation failure is printed and swallowed, including an exception thrown inside
 * the target, which arrives wrapped in InvocationTargetException, and the call then does nothing.
 */
package com.torsatro.coresdk.vendor;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class StoragePermissionVendor {

    public static void Init(Activity mainActivity) {
        try {
            Class<?> ownerClass = Class.forName("com.torsatro.storagepermission.StoragePermissionMgr");
            Method method = ownerClass.getMethod("Init", Activity.class);
            // The null receiver means the looked-up method is invoked as a static method.
            method.invoke(null, mainActivity);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void RequestStoragePermission() {
        try {
            Class<?> ownerClass = Class.forName("com.torsatro.storagepermission.StoragePermissionMgr");
            Method method = ownerClass.getMethod("RequestStoragePermission");
            method.invoke(null);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public static void OnHandleActivityResult(int requestCode, int resultCode, Intent data) {
        try {
            Class<?> ownerClass = Class.forName("com.torsatro.storagepermission.StoragePermissionMgr");
            Method method = ownerClass.getMethod("OnHandleActivityResult",
                    Integer.class,
                    Integer.class,
                    Intent.class);
            // invoke's varargs box the int arguments to Integer, which matches the Integer
            // parameter types requested in the lookup.
            method.invoke(null, requestCode, resultCode, data);
        } catch (ClassNotFoundException | NoSuchMethodException | InvocationTargetException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
