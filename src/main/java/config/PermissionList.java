package config;

import android.Manifest;

/** The permissions the app asks for; the splash asks for the first. */
public final class PermissionList {
    public static final String[] permissions = {
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };
}
