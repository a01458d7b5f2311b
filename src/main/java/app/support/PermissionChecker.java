/*
 * Checks and requests runtime permissions through one shared instance that holds the Context
 * passed to setContext, and that Context must be an Activity before requestPermissions runs.
 */
package app.support;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

public class PermissionChecker {


    private static PermissionChecker instance = new PermissionChecker();
    private int state = 0;
    private Context context;

    public static PermissionChecker getInstance(){


        return instance;

    }

    /**
     * Returns true without checking below API level 23, when no context is set or when the array
     * is null. Otherwise it returns false at the first permission not granted, so an empty array
     * gives true.
     */
    public boolean hasPermissions(String[] permissions) {


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && context != null && permissions != null) {
            for (String permission : permissions) {
                if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                    return false;
                }
            }

        }



        return true;
    }

    public void setContext(Context context) {
        this.context = context;
        state = 0;
    }

    public void requestPermissions(String[] permissions) {
        ActivityCompat.requestPermissions((Activity) context, permissions, 1);

    }
}
