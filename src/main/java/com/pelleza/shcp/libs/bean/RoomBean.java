/*
 * Specializes MainBean for rooms. Its mainType is fixed to ROOM at construction, and with
 * SdkConfig's host flag set, pic becomes an index into RoomConstant.imagename kept in step with
 * imagePath.
 */
package com.pelleza.shcp.libs.bean;

import com.pelleza.shcp.libs.internal.constants.RoomConstant;
import com.pelleza.shcp.libs.internal.constants.SdkConfig;

import java.io.Serializable;

public class RoomBean extends MainBean implements Serializable,Cloneable{
	private static final long serialVersionUID = 1L;
	public RoomBean(){
		mainType = MainBean.ROOM;
	}
  
	@Override
    public int getMainType() {
		return mainType;
	}

	@Override
	public int getPic() {
		// Looks up imagePath in the name table; a match sets pic to its index, and no match keeps
		// the current pic.
		if(SdkConfig.isHostForDooya && imagePath != null){
			for(int i=0; i<RoomConstant.imagename.length; i++){
				if(imagePath.equals(RoomConstant.imagename[i])){
					pic = i;
					break;
				}
			}
		}
		return pic;
	}

	@Override
	public void setPic(int pic) {
		this.pic = pic;
		if(SdkConfig.isHostForDooya){
			// A pic at or past the table's length falls back to entry 0.
			imagePath = RoomConstant.imagename[pic<RoomConstant.imagename.length? pic : 0];
		}
	}

	@Override
	public RoomBean clone() {
		// Casts the parent's copy, which also gives the room its own list of shared user names.
		return (RoomBean) super.clone();
	}
}
