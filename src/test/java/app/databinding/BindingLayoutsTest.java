/*
 * Checks that every layout in the data binding mapper's layout lookup inflates through
 * DataBindingUtil inside a themed Activity, gives back the binding registered on its root, and has
 * each non-static View or nested binding field set. Each binding class is walked up to
 * ViewDataBinding and read by reflection, so fields declared in generated base classes are checked
 * too; a failing assertion names the layout, class and field.
 */
package app.databinding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every layout the app's binder mapper knows inflates through DataBindingUtil with all its views bound. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyMappedLayoutInflatesWithItsBoundViews() throws Exception {
        // Some views (BannerContainerView) need an Activity as their context.
        Activity context = Robolectric.buildActivity(Activity.class).get();
        // Material Components widgets in the layouts need a MaterialComponents theme on their
        // context to inflate.
        context.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        // The app's start initialises Fresco before any SimpleDraweeView is inflated.
        com.facebook.drawee.backends.pipeline.Fresco.initialize(RuntimeEnvironment.getApplication());
        LayoutInflater inflater = LayoutInflater.from(context);
        // The parent only supplies layout params; with attachToRoot false every root stays
        // detached, so one FrameLayout serves every layout.
        FrameLayout parent = new FrameLayout(context);
        SparseIntArray layouts = app.config3.DataBinderMapperImpl.INTERNAL_LAYOUT_ID_LOOKUP;
        for (int i = 0; i < layouts.size(); i++) {
            String name = context.getResources().getResourceEntryName(layouts.keyAt(i));
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layouts.keyAt(i), parent, false);
            assertNotNull(name, binding);
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    if (!Modifier.isStatic(field.getModifiers()) && (View.class.isAssignableFrom(field.getType())
                            || ViewDataBinding.class.isAssignableFrom(field.getType()))) {
                        field.setAccessible(true);
                        assertNotNull(name + " " + c.getSimpleName() + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
    }
}
