/*
 * Holds static token and userId shared across the whole process, beside three per-instance profile
 * strings.
 */
package com.bean;

import java.io.Serializable;

public class SessionHolderBean implements Serializable {
    /**
     * Static, so Java serialization skips it; only nickname, phone and avatar are written.
     */
    public static String token = "";
    public static String userId = "";
    public String nickname;
    public String phone;
    public String avatar;
}
