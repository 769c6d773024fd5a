/*
 * Declares typed references to the main message page's views and the static ways to build them
 * from the fragment_main_message_page layout. A concrete subclass maps the inflated tree and
 * passes the views to the constructor, which only stores them. Every inflate overload finishes in
 * inflateInternal and every bind overload in ViewDataBinding.bind, each with the same layout id
 * and the DataBindingUtil default component unless another is given.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.weltaza.voice.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentMainMessagePageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCustomerService;

    @NonNull
    public final ImageView ivMakeAllRead;

    @NonNull
    public final View line;

    /**
     * A tab indicator from the MagicIndicator library, held under the name tabLayout.
     */
    @NonNull
    public final MagicIndicator tabLayout;

    /**
     * ViewPager2 pages through its adapter's items; the adapter is not set here.
     */
    @NonNull
    public final ViewPager2 vpMessage;

    public FragmentMainMessagePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivCustomerService, ImageView ivMakeAllRead, View line, MagicIndicator tabLayout,
        ViewPager2 vpMessage) {
        // Passes the observed-field count up so the base class can size its listener table.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCustomerService = ivCustomerService;
        this.ivMakeAllRead = ivMakeAllRead;
        this.line = line;
        this.tabLayout = tabLayout;
        this.vpMessage = vpMessage;
    }

    @NonNull
    public static FragmentMainMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, null if none was registered.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMainMessagePageBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMainMessagePageBinding bind(@NonNull View view,
      @Nullable Object component) {
        // Returns the binding registered for this layout and view, cast to this type.
        return (FragmentMainMessagePageBinding)bind(component, view, R.layout.fragment_main_message_page);
    }

    public static FragmentMainMessagePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMainMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handed straight to the inflater, so true adds the view to root at once.
        return (FragmentMainMessagePageBinding)inflateInternal(inflater, R.layout.fragment_main_message_page, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMainMessagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and false.
        return (FragmentMainMessagePageBinding)inflateInternal(inflater, R.layout.fragment_main_message_page, null, false, component);
    }
}
