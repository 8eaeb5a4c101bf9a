/*
 * Robolectric tests check the built app's manifest and generated R class against the Android
 * runtime: the application's label, icon and theme, that every R constant maps back to its own
 * resource, and that the package declares and requests its own signature-level C2D_MESSAGE
 * permission.
 */
package com.quatelio.dino.hunt.jurassic.expedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.PermissionInfo;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void startsWithLabelIconAndTheme() {
        var info = context.getApplicationInfo();
        assertEquals(R.string.app_name, info.labelRes);
        assertEquals(R.drawable.app_icon, info.icon);
        assertEquals(R.style.UnityThemeSelector, info.theme);
    }

    @Test
    public void everyIdNamesItsResource() throws Exception {
        var resources = context.getResources();
        // Each nested R class, such as string or drawable, has a simple name that must equal the
        // resource type name of every id it holds.
        for (Class<?> type : R.class.getClasses()) {
            for (var field : type.getFields()) {
                // R fields are static, so the null receiver is enough for the reflective read.
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
            }
        }
    }

    @Test
    public void declaresAndUsesPushPermission() throws Exception {
        String name = Manifest.permission.C2D_MESSAGE;
        assertEquals(context.getPackageName() + ".permission.C2D_MESSAGE", name);
        var manager = context.getPackageManager();
        var permission = manager.getPermissionInfo(name, 0);
        // The mask drops the flag bits, so only the base level must be signature.
        assertEquals(PermissionInfo.PROTECTION_SIGNATURE, permission.protectionLevel & PermissionInfo.PROTECTION_MASK_BASE);
        // GET_PERMISSIONS makes requestedPermissions available to the check below.
        var used = manager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions;
        assertTrue(Arrays.asList(used).contains(name));
    }
}
