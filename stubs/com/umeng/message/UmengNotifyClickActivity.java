// Stand-in for umeng push's UmengNotifyClickActivity (com.umeng.message), not the real SDK (see
// PushAgent): the screen a vendor channel's notification opens; its intent goes to onMessage.
package com.umeng.message;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class UmengNotifyClickActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onMessage(getIntent());
    }

    public void onMessage(Intent intent) {
    }
}
