/*
 * Holds the log-off condition flags from the server and passes them on as a Parcelable. The Parcel
 * constructor reads the seven ints in the order writeToParcel writes them, and CREATOR rebuilds
 * instances from that stream.
 */
package com.welvavan.http.model;

import android.os.Parcel;
import android.os.Parcelable;

/** rest/user/closeAccountStatus's data: each log-off condition, 1 when it is met; anchor 1 for an anchor's account. */
public class AccountStatus implements Parcelable {
    private int registerTimeOK;
    private int accountSafeOK;
    private int incomeClearOK;
    private int orderFinishOK;
    private int accountDisputesOK;
    private int specialCase;
    private int anchor;

    /**
     * The read order must match writeToParcel field by field; swapping two lines would put one
     * condition's value into another.
     */
    protected AccountStatus(Parcel in) {
        registerTimeOK = in.readInt();
        accountSafeOK = in.readInt();
        incomeClearOK = in.readInt();
        orderFinishOK = in.readInt();
        accountDisputesOK = in.readInt();
        specialCase = in.readInt();
        anchor = in.readInt();
    }

    public int getRegisterTimeOK() { return registerTimeOK; }
    public int getAccountSafeOK() { return accountSafeOK; }
    public int getIncomeClearOK() { return incomeClearOK; }
    public int getOrderFinishOK() { return orderFinishOK; }
    public int getAccountDisputesOK() { return accountDisputesOK; }
    public int getSpecialCase() { return specialCase; }
    /**
     * This returns the raw int, not a boolean: 1 marks an anchor's account.
     */
    public int isAnchor() { return anchor; }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(registerTimeOK);
        dest.writeInt(accountSafeOK);
        dest.writeInt(incomeClearOK);
        dest.writeInt(orderFinishOK);
        dest.writeInt(accountDisputesOK);
        dest.writeInt(specialCase);
        dest.writeInt(anchor);
    }

    @Override
    public int describeContents() { return 0; }

    public static final Creator<AccountStatus> CREATOR = new Creator<AccountStatus>() {
        @Override
        public AccountStatus createFromParcel(Parcel in) { return new AccountStatus(in); }

        @Override
        public AccountStatus[] newArray(int size) { return new AccountStatus[size]; }
    };
}
