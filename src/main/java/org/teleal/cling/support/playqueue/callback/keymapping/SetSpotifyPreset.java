/*
 * Callback for the SetSpotifyPreset action: the service constructor sends the given index as the
 * unsigned KeyIndex input. Every constructor is private.
 */
package org.teleal.cling.support.playqueue.callback.keymapping;

import org.teleal.cling.controlpoint.ActionCallback;
import org.teleal.cling.controlpoint.ControlPoint;
import org.teleal.cling.model.action.ActionInvocation;
import org.teleal.cling.model.meta.Service;
import org.teleal.cling.model.types.UnsignedIntegerFourBytes;

/**
 * 设置快捷键预置
 *
 */
abstract public class SetSpotifyPreset extends ActionCallback{
	/** 快捷键序号 */
	public int keyIndex = 0;
	private SetSpotifyPreset(ActionInvocation invocation, ControlPoint controlPoint) {
		super(invocation, controlPoint);
	}
	private SetSpotifyPreset(ActionInvocation invocation) {
		super(invocation);
	}
	
	private SetSpotifyPreset(Service service, int keyIndex) {
        this(new ActionInvocation(service.getAction("SetSpotifyPreset")));
        // The index is sent as an unsigned four-byte value rather than an int.
        getActionInvocation().setInput("KeyIndex", new UnsignedIntegerFourBytes(keyIndex));
    }

}
