// Stand-in for the Tencent map search API (served inside the Tencent map SDK, whose native code
// can't load on the JVM): the name of a point: its address, the parts of that address, nearby
// references and a short recommended form.
package com.tencent.lbssearch.object.result;

import com.tencent.lbssearch.httpresponse.BaseObject;
public class Geo2AddressResultObject extends BaseObject {

    public ReverseAddressResult result;

    public static class ReverseAddressResult {
        public String address;
        public AddressComponent address_component;
        public AddressReference address_reference;
        public FormattedAddresses formatted_addresses;
    }

    public static class AddressComponent {
        public String province;
        public String city;
        public String district;
        public String street;
        public String street_number;
    }

    public static class AddressReference {
        /** The town (sub-district) the point is in. */
        public Area town;
        /** A landmark near the point. */
        public Area landmark_l2;
    }

    public static class Area {
        public String title;
    }

    public static class FormattedAddresses {
        /** A short form people use: the nearest named place. */
        public String recommend;
    }
}
