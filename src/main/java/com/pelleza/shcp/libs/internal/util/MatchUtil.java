/*
 * Picks the candidate string most similar to an input. The score is the count of matching
 * characters along the best alignment, divided by the longer length, giving 0 to 1. The match
 * methods keep the first candidate with the highest score above zero. The threshold variants
 * return null when that best score is below the threshold. Example: "abc" against "abd" scores
 * 2/3, so with threshold 0.7 the result is null.
 */
package com.pelleza.shcp.libs.internal.util;

import android.text.TextUtils;

import com.pelleza.shcp.libs.bean.RoomBean;

import java.util.List;

public class MatchUtil {
    interface MatchStrategy {
    }
  
    private static final double similarity(String a, String b) {
      MatchStrategy helper = new MatchStrategy() {
        
      };
  
      char[] a_array = a.toCharArray();
      char[] b_array = b.toCharArray();
      int len = a_array.length > b_array.length ? a_array.length : b_array.length;
      // Trace for "abc" and "abd": a and b match, then c against d finds every skip at an array
      // end, giving 0. The total is 2, and 2/3 is about 0.667.
      return (double) similarity(a_array, 0, b_array, 0, helper, 0, len) / len;
    }

    /**
     * Counts matching characters along the best alignment of s and t.
     * A match continues on both arrays and resets the miss count; a mismatch
     * tries skipping on either or both sides until more than limit misses in a row.
     */
    private static int similarity(char[] s, int p_s, char[] t, int p_t, MatchStrategy helper, int misses, int limit) {
      if (misses > limit || p_s >= s.length || p_t >= t.length) {
        return 0;
      }
      char cur_s = s[p_s];
      char cur_t = t[p_t];
      int result = 1;
      // A match at the last character of either array counts 1 without recursing. For example,
      // "ab" against "a" scores 1/2.
      if (cur_s == cur_t) {
        if ((p_s + 1 < s.length) && (p_t + 1 < t.length)) {
          result = 1 + similarity(s, p_s + 1, t, p_t + 1, helper, 0, limit);
        }
      } else {
        int skipT = similarity(s, p_s, t, p_t + 1, helper, misses + 1, limit);
        int skipS = similarity(s, p_s + 1, t, p_t, helper, misses + 1, limit);
        int skipBoth = similarity(s, p_s + 1, t, p_t + 1, helper, misses + 1, limit);
        result = Math.max(skipBoth, Math.max(skipT, skipS));
      }
      return result;
    }

    public static String match(String input, List<String> candidates) {
      String result = null;
      if (null == candidates || candidates.isEmpty()) {
        return null;
      } else {
        double max = 0;
        for (String str : candidates) {
          double sim = similarity(input, str);
          // Strict greater-than keeps the earlier of tied candidates, and a candidate scoring 0 is
          // never picked.
          if (sim > max) {
            result = str;
            max = sim;
          }
        }
      }
      return result;
    }

    public static String match(String input, List<String> candidates, double threshold) {
        String result = null;
        if (TextUtils.isEmpty(input) || null == candidates || candidates.isEmpty()) {
          return null;
        } else {
          double max = 0;
          for (String str : candidates) {
            double sim = similarity(input, str);
            if (sim > max) {
              result = str;
              max = sim;
            }
          }
          // The threshold is on the same 0-to-1 scale as the score.
          if (max < threshold) {
            result = null;
          }
        }
        return result;
    }
    
    public static RoomBean matchRoomBean(String input, List<RoomBean> rooms, double threshold) {
        RoomBean result = null;
        if (TextUtils.isEmpty(input) || null == rooms || rooms.isEmpty()) {
          return null;
        } else {
            double max = 0;
          for (RoomBean roomBean : rooms) {
            double sim = similarity(input, roomBean.getName());
            if (sim > max) {
              result = roomBean;
              max = sim;
            }
          }
          if (max < threshold) {
            result = null;
          }
        }
        return result;
      }
}
