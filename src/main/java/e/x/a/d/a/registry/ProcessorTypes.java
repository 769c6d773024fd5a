/*
 * Integer type codes used as keys in the processor table that ProcessorMapFactory builds.
 */
package e.x.a.d.a.registry;

public class ProcessorTypes {

	/**
	 * Codes must stay distinct. They are not contiguous, since 2 and 3 are unassigned, and the
	 * declaration order here differs from numeric order (7 comes before 5).
	 */
	public static final int USER_DETAIL = 1;//用户详情
	public static final int FINISH_WEB_ACTIVITY = 4;//关闭Web页面
	public static final int JOIN_ROOM = 7;//进入房间

	public static final int CIRCLE_TOPIC_HOME = 5;//圈子首页
	public static final int PUBLISH_CIRCLE = 6;//发布圈子

	public static final int JUMP_ORDER_CENTER = 8;//我的订单

	public static final int JUMP_GUILD = 9;//_公会详情

	public static final int JUMP_GUILD_SQUARE = 10;//公会广场

	public static final int BIG_GOD_SKILL_DETAIL = 11;//大神技能详情

	public static final int JUMP_WX_MINI_PROGRAM = 12;//小程序

	public static final int SHOW_USER_INFO_DIALOG = 13;//弹出用户信息

}
