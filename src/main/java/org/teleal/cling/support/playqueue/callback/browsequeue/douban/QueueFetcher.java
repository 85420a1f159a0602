package org.teleal.cling.support.playqueue.callback.browsequeue.douban;

import org.teleal.cling.support.playqueue.callback.browsequeue.TotalQueueDetailHandler;
import org.teleal.cling.support.playqueue.callback.browsequeue.total.ChannelResult;

public final class QueueFetcher 
{
		/**
		 * The cast throws ClassCastException if getQueue() returns a BrowseResult of another type.
		 */
		private static ChannelResult fetchInfo(String xmlData)
		{
			
			TotalQueueDetailHandler parser=new TotalQueueDetailHandler( xmlData );

			ChannelResult info =(ChannelResult)parser.getQueue();
			
			return info;
		}

}
