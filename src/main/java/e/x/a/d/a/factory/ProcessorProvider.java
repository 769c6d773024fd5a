/*
 * Abstracts where each JS-bridge processor comes from, so ProcessorMapFactory can fill its
 * type-code table from any implementation; ProcessorFactory is the implementation that binds them
 * to an Activity.
 */
package e.x.a.d.a.factory;

import app.web.common.js.bridge.Processor;

public interface ProcessorProvider {

    Processor getPublishCircleProcessor();

    Processor getFinishWebActivityProcessor();

    Processor getJumpGuildProcessor();

    Processor getJumpWxMiniProgramProcessor();

    Processor getJumpGuildSquareProcessor();

    Processor getBigGodSkillDetailProcessor();

    Processor getUserDetailProcessor();

    Processor getJumpOrderCenterProcessor();

    Processor getShowUserInfoDialogProcessor();

    Processor getJoinRoomProcessor();

    Processor getCircleTopicHomeProcessor();
}
