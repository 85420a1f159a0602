/* Stand-in for Cling 1.x (org.teleal.cling), which the registry does not serve: a DIDL-Lite item. */
package org.teleal.cling.support.model.item;

import org.teleal.cling.support.model.DIDLObject;

public class Item extends DIDLObject {
}
