/*
 * Builds the JS-bridge processors declared by ProcessorProvider and binds each one to the Activity
 * given at construction. Every getter creates a new processor instance on each call.
 * ProcessorMapFactory.createProcessors calls each getter once, so its table holds one instance per
 * type code. All the processors made here share that Activity by reference and use it to start
 * screens, launch other flows or finish it.
 */
package e.x.a.d.a.factory;

import android.app.Activity;

import app.web.common.js.bridge.Processor;
import e.x.a.d.a.processor.BigGodSkillDetailProcessor;
import e.x.a.d.a.processor.CircleTopicHomeProcessor;
import e.x.a.d.a.processor.FinishWebActivityProcessor;
import e.x.a.d.a.processor.JoinRoomProcessor;
import e.x.a.d.a.processor.JumpGuildProcessor;
import e.x.a.d.a.processor.JumpGuildSquareProcessor;
import e.x.a.d.a.processor.JumpOrderCenterProcessor;
import e.x.a.d.a.processor.JumpWxMiniProgramProcessor;
import e.x.a.d.a.processor.PublishCircleProcessor;
import e.x.a.d.a.processor.ShowUserInfoDialogProcessor;
import e.x.a.d.a.processor.UserDetailProcessor;

public class ProcessorFactory implements ProcessorProvider {

    /**
     * Activity handed to every processor this factory creates; the processors store this same
     * reference.
     */
    public final Activity mActivity;

    /**
     * No null check is made; the activity is passed to each processor as given.
     */
    public ProcessorFactory(Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns a fresh instance on every call; each getter below follows the same pattern with its
     * own processor class.
     */
    @Override
    public Processor getPublishCircleProcessor() {
        return new PublishCircleProcessor(mActivity);
    }

    @Override
    public Processor getFinishWebActivityProcessor() {
        return new FinishWebActivityProcessor(mActivity);
    }

    @Override
    public Processor getJumpGuildProcessor() {
        return new JumpGuildProcessor(mActivity);
    }

    @Override
    public Processor getJumpWxMiniProgramProcessor() {
        return new JumpWxMiniProgramProcessor(mActivity);
    }

    @Override
    public Processor getJumpGuildSquareProcessor() {
        return new JumpGuildSquareProcessor(mActivity);
    }

    @Override
    public Processor getBigGodSkillDetailProcessor() {
        return new BigGodSkillDetailProcessor(mActivity);
    }

    @Override
    public Processor getUserDetailProcessor() {
        return new UserDetailProcessor(mActivity);
    }

    @Override
    public Processor getJumpOrderCenterProcessor() {
        return new JumpOrderCenterProcessor(mActivity);
    }

    @Override
    public Processor getShowUserInfoDialogProcessor() {
        return new ShowUserInfoDialogProcessor(mActivity);
    }

    @Override
    public Processor getJoinRoomProcessor() {
        return new JoinRoomProcessor(mActivity);
    }

    @Override
    public Processor getCircleTopicHomeProcessor() {
        return new CircleTopicHomeProcessor(mActivity);
    }
}
