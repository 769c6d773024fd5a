/*
 * Groups the app's push-related permission names as string constants under one nested holder
 * class, so code can refer to each permission by field instead of repeating its literal.
 */
package app.config3;

public final class PermissionNames {

    public final static class PushPermissions {

        public final static String pushProviderPermission = "com.welvavan.potato.permission.PUSH_PROVIDER";

        public final static String pushWriteProviderPermission = "com.welvavan.potato.permission.PUSH_WRITE_PROVIDER";

        public final static String processPushMsgPermission = "com.welvavan.potato.permission.PROCESS_PUSH_MSG";

        public static final String mipushReceivePermission = "com.welvavan.potato.permission.MIPUSH_RECEIVE";

        public static final String RONG_ACCESS_RECEIVER = "com.welvavan.potato.permission.RONG_ACCESS_RECEIVER";

    }
}
