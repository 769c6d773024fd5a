// Stand-in for Zego Express's user entity (im.zego.zegoexpress.entity), not the real voice engine.
package im.zego.zegoexpress.entity;

public class ZegoUser {
    public String userID;
    public String userName;

    public ZegoUser(String userID) {
        this.userID = userID;
        this.userName = userID;
    }
}
