// Stand-in for panelSwitchHelper's PanelSwitchHelper (com.effective.android.panel), not the real
// library: switches the area under the content between the keyboard, one PanelView (opened by
// clicking its trigger view) and nothing, and tells the listeners. Back closes an open panel.
package com.effective.android.panel;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.effective.android.panel.interfaces.ContentScrollMeasurerBuilder;
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener;
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener;
import com.effective.android.panel.view.PanelSwitchLayout;
import com.effective.android.panel.view.panel.PanelContainer;
import com.effective.android.panel.view.panel.PanelView;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class PanelSwitchHelper {
    private final List<OnKeyboardStateListener> keyboardListeners;
    private final List<OnPanelChangeListener> panelListeners;
    private final List<ContentScrollMeasurerBuilder> scrollMeasurers;
    private PanelContainer container;
    private EditText input;
    private PanelView shown;
    private boolean keyboardShown;

    private PanelSwitchHelper(Builder builder) {
        keyboardListeners = builder.keyboardListeners;
        panelListeners = builder.panelListeners;
        scrollMeasurers = builder.scrollMeasurers;
    }

    public static class Builder {
        private final Fragment fragment;
        private final List<OnKeyboardStateListener> keyboardListeners = new ArrayList<>();
        private final List<OnPanelChangeListener> panelListeners = new ArrayList<>();
        private final List<ContentScrollMeasurerBuilder> scrollMeasurers = new ArrayList<>();

        public Builder(Fragment fragment) {
            this.fragment = fragment;
        }

        public Builder addKeyboardStateListener(OnKeyboardStateListener listener) {
            keyboardListeners.add(listener);
            return this;
        }

        public Builder addPanelChangeListener(OnPanelChangeListener listener) {
            panelListeners.add(listener);
            return this;
        }

        public Builder addContentScrollMeasurer(Function1<ContentScrollMeasurerBuilder, Unit> config) {
            ContentScrollMeasurerBuilder measurer = new ContentScrollMeasurerBuilder();
            config.invoke(measurer);
            scrollMeasurers.add(measurer);
            return this;
        }

        public PanelSwitchHelper build() {
            PanelSwitchHelper helper = new PanelSwitchHelper(this);
            View root = fragment.getView();
            if (root != null) {
                helper.attach(root);
            }
            return helper;
        }
    }

    private void attach(View root) {
        PanelSwitchLayout layout = find(root, PanelSwitchLayout.class);
        if (layout == null) {
            return;
        }
        container = layout.findPanelContainer();
        input = find(layout, EditText.class);
        if (input != null) {
            input.setOnClickListener(v -> toKeyboardState());
            input.setOnFocusChangeListener((v, hasFocus) -> {
                if (hasFocus) {
                    toKeyboardState();
                }
            });
        }
        if (container == null) {
            return;
        }
        container.show(null);
        for (int i = 0; i < container.getChildCount(); i++) {
            if (!(container.getChildAt(i) instanceof PanelView)) {
                continue;
            }
            final PanelView panel = (PanelView) container.getChildAt(i);
            View trigger = root.findViewById(panel.getBindingTriggerViewId());
            if (trigger != null) {
                trigger.setOnClickListener(v -> {
                    if (shown == panel) {
                        toKeyboardState();
                    } else {
                        toPanelState(panel);
                    }
                });
            }
        }
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * keyboardShown changes only through this helper's own calls; the library also follows
     * keyboard changes made outside it, such as the user dismissing the keyboard.
     */
    private void setKeyboard(boolean visible) {
        if (input == null || keyboardShown == visible) {
            return;
        }
        keyboardShown = visible;
        InputMethodManager imm = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (visible) {
            input.requestFocus();
            imm.showSoftInput(input, 0);
        } else {
            imm.hideSoftInputFromWindow(input.getWindowToken(), 0);
        }
        for (OnKeyboardStateListener listener : keyboardListeners) {
            // The height is always passed as 0 here, unlike the library, which reports the
            // measured keyboard height.
            listener.onKeyboardChange(visible, 0);
        }
    }

    /**
     * Every caller passes 0, so each measurer gets a default distance of 0; the library passes the
     * keyboard or panel height instead.
     */
    private void scrollContent(int distance) {
        if (container == null) {
            return;
        }
        View root = container.getRootView();
        for (ContentScrollMeasurerBuilder measurer : scrollMeasurers) {
            View target = root.findViewById(measurer.viewId());
            if (target != null) {
                target.setTranslationY(-measurer.distance(distance));
            }
        }
    }

    private void toPanelState(PanelView panel) {
        setKeyboard(false);
        shown = panel;
        container.show(panel);
        scrollContent(0);
        for (OnPanelChangeListener listener : panelListeners) {
            listener.onPanel(panel);
        }
    }

    private void toKeyboardState() {
        shown = null;
        if (container != null) {
            container.show(null);
        }
        setKeyboard(true);
        scrollContent(0);
        for (OnPanelChangeListener listener : panelListeners) {
            listener.onKeyboard();
        }
    }

    /** Closes the open panel or keyboard; true when there was one, so back is used up. */
    public boolean hookSystemBackByPanelSwitcher() {
        if (shown == null && !keyboardShown) {
            return false;
        }
        shown = null;
        if (container != null) {
            container.show(null);
        }
        setKeyboard(false);
        scrollContent(0);
        for (OnPanelChangeListener listener : panelListeners) {
            listener.onNone();
        }
        return true;
    }
}
