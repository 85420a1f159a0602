/*
 * Floor entry with main type 7 whose name also drives its pinyin. The pinyin is recomputed on
 * rename unless other equals 1.
 */
package com.pelleza.shcp.libs.bean;

import com.pelleza.shcp.libs.internal.util.PinYinUtils;

public class FloorBean extends MainBean {

    private static final long serialVersionUID = -5045338353187337880L;

    public FloorBean() {
        mainType = 7;
    }

    public FloorBean(String name, int pictrue) {
        mainType = 7;
        this.name = name;
        setPinyin(PinYinUtils.toPinYinString(name));
        pic = pictrue;
    }

    @Override
    public FloorBean clone() {
        return (FloorBean) super.clone();
    }

    @Override
    public void setName(String name) {
        // Pinyin is computed from the incoming name before the field changes; when other is 1, the
        // existing pinyin is kept.
        if (other != 1) {
            setPinyin(PinYinUtils.toPinYinString(name));
        }
        this.name = name;
    }

    @Override
    public String toString() {
        return "FloorBean{" +
                "objItemId='" + objItemId + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

}
