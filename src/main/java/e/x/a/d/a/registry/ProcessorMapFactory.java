/*
 * Builds the lookup table that maps each ProcessorTypes code to the processor the given provider
 * supplies, so a bridge message's type code can be resolved to its handler. Each provider getter
 * is called exactly once per createProcessors call, and each call returns a new table.
 */
package e.x.a.d.a.registry;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import app.web.common.js.bridge.Processor;
import e.x.a.d.a.factory.ProcessorProvider;

public class ProcessorMapFactory {

	/**
	 * SparseArray keys must be unique, since put on an existing key replaces the earlier
	 * processor; two constants sharing a value would leave only the later entry. get on a code
	 * that is not registered, such as 2, returns null.
	 */
	public static SparseArray<Processor> createProcessors(@NonNull ProcessorProvider factory) {
		SparseArray<Processor> mProcessorMap = new SparseArray<>();

		mProcessorMap.put(ProcessorTypes.USER_DETAIL, factory.getUserDetailProcessor());
		mProcessorMap.put(ProcessorTypes.FINISH_WEB_ACTIVITY, factory.getFinishWebActivityProcessor());
		mProcessorMap.put(ProcessorTypes.JOIN_ROOM, factory.getJoinRoomProcessor());

		mProcessorMap.put(ProcessorTypes.CIRCLE_TOPIC_HOME, factory.getCircleTopicHomeProcessor());
		mProcessorMap.put(ProcessorTypes.PUBLISH_CIRCLE, factory.getPublishCircleProcessor());

		mProcessorMap.put(ProcessorTypes.JUMP_ORDER_CENTER, factory.getJumpOrderCenterProcessor());

		mProcessorMap.put(ProcessorTypes.JUMP_GUILD, factory.getJumpGuildProcessor());

		mProcessorMap.put(ProcessorTypes.JUMP_GUILD_SQUARE, factory.getJumpGuildSquareProcessor());
		mProcessorMap.put(ProcessorTypes.BIG_GOD_SKILL_DETAIL, factory.getBigGodSkillDetailProcessor());

		mProcessorMap.put(ProcessorTypes.JUMP_WX_MINI_PROGRAM, factory.getJumpWxMiniProgramProcessor());
		mProcessorMap.put(ProcessorTypes.SHOW_USER_INFO_DIALOG, factory.getShowUserInfoDialogProcessor());
		return mProcessorMap;
	}

}
