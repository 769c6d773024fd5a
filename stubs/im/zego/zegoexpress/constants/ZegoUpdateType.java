// Stand-in for Zego Express's ZegoUpdateType (im.zego.zegoexpress), not the real voice engine.
package im.zego.zegoexpress.constants;

public enum ZegoUpdateType {
    ADD, DELETE
}
