package app;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import app.channel.AppSettings;
import app.channel.BuildVariant;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import server.LocalServer;

/**
 * The start command (README "Start"): the server stand-in, the local environment chosen through the
 * app's own setting, then the launcher activity through the real Application, following each
 * activity it starts. Writes the foreground activity and its visible texts to target/start.txt and
 * a picture of the screen to target/start.png.
 */
@RunWith(StartAppRun.Runner.class)
public class StartAppRun {
    /**
     * Robolectric's native graphics draw the PNG's pixels; its native runtime has no Linux Arm
     * library, so there the legacy graphics run and the PNG stays blank.
     */
    public static class Runner extends RobolectricTestRunner {
        static {
            if (!System.getProperty("os.arch").matches("aarch64|arm.*")) System.setProperty("robolectric.graphicsMode", "NATIVE");
        }

        public Runner(Class<?> testClass) throws org.junit.runners.model.InitializationError {
            super(testClass);
        }
    }

    @Test
    public void start() throws Exception {
        LocalServer.start();
        Application app = RuntimeEnvironment.getApplication();
        AppSettings.Companion.setServerEnvType(BuildVariant.TEST_LOCAL);
        app.onCreate(); // the app starts again with the stored environment
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(launch, 0);
        launch.setClassName(app, found.get(0).activityInfo.name);
        Activity activity = null;
        for (Intent next = launch; next != null; next = Shadows.shadowOf(app).getNextStartedActivity()) {
            Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
            activity = Robolectric.buildActivity(type, next).setup().get();
            settle();
        }
        Dialog dialog = ShadowDialog.getLatestDialog();
        View dialogView = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : null;
        StringBuilder texts = new StringBuilder("Foreground: " + activity.getClass().getName() + "\n");
        collectTexts(activity.getWindow().getDecorView(), texts);
        if (dialogView != null) collectTexts(dialogView.findViewById(android.R.id.content), texts.append("Dialog:\n"));
        new File("target").mkdirs();
        try (PrintStream out = new PrintStream(new FileOutputStream("target/start.txt"), true, "UTF-8")) {
            out.print(texts);
        }
        System.out.print(texts);
        savePng(activity.getWindow().getDecorView(), dialogView, new File("target/start.png"));
        LocalServer.stop();
    }

    /** Lets server replies arrive and the main looper run what they post. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static void collectTexts(View view, StringBuilder out) {
        if (!view.isShown()) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append("  ").append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectTexts(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static void savePng(View screen, View dialog, File file) throws Exception {
        int width = 720, height = 1280;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        draw(screen, canvas, width, height, View.MeasureSpec.EXACTLY);
        if (dialog != null) {
            canvas.drawColor(0x99000000);
            draw(dialog, canvas, width, height, View.MeasureSpec.AT_MOST);
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /** Lays the view out at the given size and draws it centred. */
    private static void draw(View view, Canvas canvas, int width, int height, int mode) {
        view.jumpDrawablesToCurrentState();
        view.measure(View.MeasureSpec.makeMeasureSpec(width, mode), View.MeasureSpec.makeMeasureSpec(height, mode));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        canvas.save();
        canvas.translate((width - view.getMeasuredWidth()) / 2f, (height - view.getMeasuredHeight()) / 2f);
        view.draw(canvas);
        canvas.restore();
    }
}
