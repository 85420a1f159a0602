/*
 * Holds the ordered list of 28 room image names, from index 0 "bedroom" to index 27
 * "activityroom".
 */
package com.pelleza.shcp.libs.internal.constants;

public class RoomConstant {

    /**
     * The field is not final, so readers get the current array at run time instead of an inlined
     * value.
     */
    public  static  String[] imagename = new String[]{"bedroom", "parlor", "kitchen", "study", "babyroom",
                                                      "bathroom", "bar", "roomx", "cloakroom", "corridor",
                                                      "laundry", "elevator", "entrance", "foyer", "garage",
                                                      "garden", "gym", "mediaroom", "meetingroom", "nannyroom",
                                                      "office", "restarea", "sofaarea", "storage", "stairs",
                                                      "winecellar", "balcony", "activityroom"};
}
