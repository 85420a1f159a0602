package com.pelleza.shcp.libs.dlna.music;

import com.bravevan.library.model.WiimuBoxChannel;
import com.bravevan.library.model.WiimuQueueLoopMode;

/**
 * Last known player state for one device, identified by udn.
 */
public class DMCEvent {

	public PlayingStatus currentPlayingStatus;
	/**
	 * the loop mode of multple song,whether circle or not
	 */
	public WiimuQueueLoopMode loopMode;
	
	/**
	 * this event belong to which device
	 */
	private String udn;
	
	public int CurrentTrack;
	public int NumberOfTracks;
	/**
	 * the total of this media
	 */
	public String CurrentMediaDuration;
	/**
	 * this current playing media duration,like when we move seek bar
	 */
	public String CurrentTrackDuration;
	public boolean mute;
	public int volume;
	public SongInfo currentPlayingSong;
	
	public WiimuBoxChannel chanel;
	
	/**
	 * the possible playing status
	 */
	public enum PlayingStatus{ 
		PLAYING, 
		PAUSED_PLAYBACK,
		STOPPED ,
		TRANSITIONING,
		NO_MEDIA_PRESENT,
		UNKNOW}

	public DMCEvent(String udn) {
		this.udn = udn;
	}
	

	public String getUdn() {
		return udn;
	}

	@Override
	public String toString() {
		return String.format("udn=%s status=%s volome=%s seek=%s loop=%s RelSeek=%s song=%s", 
				udn,currentPlayingStatus,volume,CurrentTrackDuration,loopMode,CurrentTrackDuration,currentPlayingSong);
	}


	/**
	 * Copies the newer event's fields into this one and returns this, so it can be chained. A null
	 * argument or this same object leaves it unchanged. udn and currentPlayingStatus are never
	 * copied, so a status change must be set separately.
	 */
	public DMCEvent update(DMCEvent newEvent) {
		if(newEvent == null) return this;
		if(this != newEvent) {
			this.chanel = newEvent.chanel;
			this.CurrentMediaDuration = newEvent.CurrentMediaDuration;
			this.CurrentTrackDuration = newEvent.CurrentTrackDuration;
			this.CurrentTrack = newEvent.CurrentTrack;
			this.NumberOfTracks = newEvent.NumberOfTracks;
			this.currentPlayingSong = newEvent.currentPlayingSong;
			this.loopMode = newEvent.loopMode;
			this.mute = newEvent.mute;
			this.volume = newEvent.volume;
		}
		return this;
	}

}
