/*
 * SAX handler that reads one album description from an XML string into an AlbumInfo. parse2 runs
 * the parser over the UTF-8 bytes of the text, and characters gathers URL, Metadata and Source
 * text into separate buffers. When ListRoot closes, endElement parses the Metadata text as album
 * XML, merges it into the result, and copies in the play URL and source type.
 */
package org.teleal.cling.support.playqueue.callback.browsequeue.album;

import com.bravevan.library.model.AlbumInfo;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringReader;

import javax.xml.parsers.SAXParserFactory;

import org.teleal.cling.support.playqueue.callback.xml.XmlAlbumInfo;
import org.teleal.cling.support.playqueue.callback.xml.XmlTextDecoder;
import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public final class AlbumInfoParser extends DefaultHandler
{
	
	
	
	String xmlText=null;
	AlbumInfo albumInfo=null;
	
	StringBuffer urlBuffer=null;
	StringBuffer sourceBuffer=null;
	StringBuffer metadataBuffer=null;
	
	String elementName=null;
	
	StringBuffer listBuffer=null;
	
	
	public AlbumInfoParser(String xmlText)
	{
		this.xmlText=xmlText;
		this.albumInfo=new AlbumInfo();
	}
	
	
	/**
	 * Any exception, including a null xmlText or a parse error, is printed, and the AlbumInfo
	 * filled so far is returned. Because albumInfo is set in the constructor and never reassigned,
	 * callers never receive null.
	 */
	public final AlbumInfo parse2()
	{
		InputStream stream = null;
		
		try 
		{
			
			stream = new ByteArrayInputStream(this.xmlText.getBytes("utf-8"));
			
			SAXParserFactory.newInstance().newSAXParser().parse(stream, this);
		
			stream.close();
		
		}catch (Exception e) 
		{
			e.printStackTrace();
		}
		
		return this.albumInfo;
	}
	
	@Override
	public final InputSource resolveEntity(String publicId, String systemId)
			throws IOException, SAXException {
		// Every external entity resolves to empty input, so the parser reads no DTD or other
		// outside resource.
		return new InputSource(new StringReader(""));
	}
	

	
	@Override
	public final void characters(char[] ch, int start, int length)
			throws SAXException {
		
		super.characters(ch, start, length);
		
		if(elementName!=null)
		{
			
			String strCon=new String(ch, start, length);
			
			if(this.elementName.equals("URL"))
			{
				if(this.urlBuffer ==null)
				{
					 this.urlBuffer =new StringBuffer ();
				}
				this.urlBuffer.append(strCon);
				
				return;
				
			}else if(this.elementName.equals("Metadata"))
			{
				if(this.metadataBuffer ==null)
				{
					 this.metadataBuffer =new StringBuffer ();
				}
				this.metadataBuffer.append(strCon);
				
				return;
				
			}else if(this.elementName.equals("Source"))
			{
				if(this.sourceBuffer ==null)
				{
					 this.sourceBuffer =new StringBuffer ();
				}
				this.sourceBuffer.append(strCon);
				return;
			}
		}
		
		
	}


	@Override
	public final void endElement(String uri, String localName, String qName)
			throws SAXException {

		super.endElement(uri, localName, qName);
		
		// Clearing the name drops text that follows a closing tag, such as whitespace before the
		// next element.
		this.elementName=null;
		
		if(qName!=null)
		{
			if(qName.equals("ListRoot"))
				
			{	
				try 
				{
					// A missing Metadata element leaves metadataBuffer null; the resulting
					// NullPointerException is caught below and the merge is skipped.
					String metadataText=metadataBuffer.toString();
					metadataText=XmlTextDecoder.decode(metadataText);
					
					AlbumInfo albumInfo2 = XmlAlbumInfo.parse(metadataText);
					
					albumInfo.parse(albumInfo2);
					
					
				} catch (Exception e) {
					e.printStackTrace();
				}
				
				
				// This runs outside the try, so ListRoot must contain URL text first; otherwise
				// the exception leaves endElement and parse2 catches it.
				albumInfo.playUri=urlBuffer.toString();
				
				if(this.sourceBuffer!=null)
				{
					albumInfo.sourceType=this.sourceBuffer.toString();
				}
				
				
				// Nulling the buffers lets a later ListRoot collect its values from scratch.
				metadataBuffer=null;
				sourceBuffer=null;
				urlBuffer=null;
				
			}
		}
		
		
		
		
	}
	
	
	@Override
	public final void startElement(String uri, String localName,
			String qName, Attributes attributes) throws SAXException {
		
		super.startElement(uri, localName, qName, attributes);
		
		this.elementName=qName;
	}

	
	
	
	
}
