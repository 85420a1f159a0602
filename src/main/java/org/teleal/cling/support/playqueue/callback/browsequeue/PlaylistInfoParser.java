/*
 * SAX callbacks that fill a ChannelDetail, held in the inherited queue field, from the text of the
 * Name, Source, SearchUrl, Quality, UpdateTime, LastPlayIndex and TrackNumber elements.
 * startElement records the current element name. characters appends the text for those names into
 * one shared buffer. endElement copies the trimmed buffer into the matching field and starts a new
 * empty buffer. Each override calls the superclass method first, so the base handler also sees
 * every event.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue;

import android.util.Log;

import org.teleal.cling.support.playqueue.callback.browsequeue.total.ChannelDetail;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;

/**
 * 歌单信息
 */
public final class PlaylistInfoParser extends SimpleTotalQueueParseHandler 
{
	/**
	 * Name of the most recently started element; it is never cleared on end, so text after a
	 * closing tag is still routed by that name.
	 */
	String elementName=null;
	/**
	 * One buffer shared by all collected fields; it stays null until the first matching text
	 * arrives.
	 */
	StringBuffer textBuffer=null;
	
	
	
	
	public PlaylistInfoParser(String xmlText)
	{
		super(xmlText);
		// endElement casts queue to ChannelDetail, so this must stay a ChannelDetail.
		queue=new ChannelDetail();
	}
	
	

	@Override
	public final void characters(char[] ch, int start, int length)
			throws SAXException {

		super.characters(ch, start, length);
			
		if(elementName!=null)
		{
			String strCon=new String(ch, start, length);
			
			// The parser may deliver one element's text in several calls, such as "Rock " then
			// "Pop", so pieces are appended rather than assigned.
			if(this.elementName.equals("Name"))
			{
				if(this.textBuffer ==null)
				{
					 this.textBuffer =new StringBuffer ();
				}
				this.textBuffer.append(strCon);
				
				return;
				
			}else if(this.elementName.equals("ListInfo"))
			{
				
			}else if(this.elementName.equals("Source"))
			{
				if(this.textBuffer ==null)
				{
					 this.textBuffer =new StringBuffer ();
				}
				this.textBuffer.append(strCon);
				
				return;
				
			}else if(this.elementName.equals("SearchUrl"))
			{
				if(this.textBuffer ==null)
				{
					 this.textBuffer =new StringBuffer ();
				}
				this.textBuffer.append(strCon);
				return;

			}else if(this.elementName.equals("Quality"))
			{
				if(this.textBuffer ==null)
				{
					 this.textBuffer =new StringBuffer ();
				}
				this.textBuffer.append(strCon);
				return;
				
			}else if(this.elementName.equals("UpdateTime"))
			{
				if(this.textBuffer ==null)
				{
					 this.textBuffer =new StringBuffer ();
				}
				this.textBuffer.append(strCon);
				return;
				
			}else if(this.elementName.equals("LastPlayIndex"))
			{
				if(this.textBuffer ==null)
				{
					 this.textBuffer =new StringBuffer ();
				}
				this.textBuffer.append(strCon);
				return;
				
			}else if(this.elementName.equals("TrackNumber"))
			{
				if(this.textBuffer ==null)
				{
					 this.textBuffer =new StringBuffer ();
				}
				this.textBuffer.append(strCon);
				return;
				
			}
		}
		
	}

	
	
	
	
	@Override
	public final void endDocument() throws SAXException {
		
		super.endDocument();
		
		// Logs the filled ChannelDetail, through string concatenation, at error level under the
		// tag "label".
		Log.e("label","parse ok----------"+queue);
		
	}

	
	
	
	
	@Override
	public final void endElement(String uri, String localName, String qName)
			throws SAXException 
	{
		
		super.endElement(uri, localName, qName);
		if(qName!=null)
		{
			// Whitespace between tags also lands in the buffer because elementName still holds the
			// closed element's name; trim() removes it, so "\n  Jazz  " is stored as "Jazz". A
			// null buffer means no text has been collected yet, and the field keeps its previous
			// value.
			if(qName.equals("Name"))
			{
				if(this.textBuffer!=null)
				{
					((ChannelDetail)queue).name=this.textBuffer.toString().trim();
					
					// A fresh buffer keeps this value's text out of the next field.
					this.textBuffer=new StringBuffer();
				}
				
			}else if(qName.equals("ListInfo"))
			{
				
			}else if(qName.equals("Source"))
			{
				if(this.textBuffer!=null)
				{
					((ChannelDetail)queue).source=this.textBuffer.toString().trim();
					
					this.textBuffer=new StringBuffer();
				}
				
			}else if(qName.equals("SearchUrl"))
			{
				if(this.textBuffer!=null)
				{
					((ChannelDetail)queue).searchUrl=this.textBuffer.toString().trim();
					
					this.textBuffer=new StringBuffer();
				}
				
			}else if(qName.equals("Quality"))
			{
				if(this.textBuffer!=null)
				{
					((ChannelDetail)queue).quality=this.textBuffer.toString().trim();
					
					this.textBuffer=new StringBuffer();
				}
				
			}else if(qName.equals("UpdateTime"))
			{
				if(this.textBuffer!=null)
				{
					((ChannelDetail)queue).updateTime=this.textBuffer.toString().trim();
					
					this.textBuffer=new StringBuffer();
				}
				
			}else if(qName.equals("LastPlayIndex"))
			{
				if(this.textBuffer!=null)
				{
					((ChannelDetail)queue).lastPlayIndex=this.textBuffer.toString().trim();
					
					this.textBuffer=new StringBuffer();
				}
				
			}else if(qName.equals("TrackNumber"))
			{
				if(this.textBuffer!=null)
				{
					((ChannelDetail)queue).trackNumber=this.textBuffer.toString().trim();
					
					this.textBuffer=new StringBuffer();
				}
				
			}

		}
		
	}

	@Override
	public final void startElement(String uri, String localName, String qName,
			Attributes attributes) throws SAXException {
		super.startElement(uri, localName, qName, attributes);
		
		// qName is compared exactly as written, so a prefixed tag such as x:Name matches no
		// branch.
		this.elementName=qName;
	}

	
	
}
