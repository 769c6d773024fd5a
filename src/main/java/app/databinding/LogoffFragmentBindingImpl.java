package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import b.b.H;
import b.b.I;
import b.o.l_2;

import com.weltaza.voice.R;

public class LogoffFragmentBindingImpl extends LogoffFragmentBinding {

    @I
    public static final b_2 sIncludes;
    @I
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The root LinearLayout is slot 0 and is passed as llRoot, so only three child ids are
        // listed.
        sViewsWithIds.put(R.id.tv_expect_logoff_time, 1);
        sViewsWithIds.put(R.id.tv_logoff_hint, 2);
        // tv_logout resolves through com.welvavan.potato.R, while the other ids come from
        // com.weltaza.voice.R.
        sViewsWithIds.put(com.welvavan.potato.R.id.tv_logout, 3);
    }

    public long mDirtyFlags = -1L;

    public LogoffFragmentBindingImpl(@I l_2 LL,
            @H View View) {
        // 4 slots: the root plus three child views.
        this(LL, View, ViewDataBinding
                .a(LL, View, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean j(int arg0, @I Object arg1) {
        return true;
    }

    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean Wz() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void Xz() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        Zz();
    }

    public LogoffFragmentBindingImpl(l_2 LL, View view,
            Object[] vars) {
        super(LL, view, 0, (LinearLayout) vars[0],
                (TextView) vars[1], (TextView) vars[2], (TextView) vars[3]);
        // Clears the tag on llRoot, the root view taken from vars[0].
        this.llRoot.setTag(null);
        kc(view);
        Xz();
    }

    @Override
    public void Sz() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
