/*
 * Saves a text to a PDF file chosen by the user. The constructor drives the flow: it replaces
 * missing text with "NO DATA", asks for a path with a save dialog, and then either reports that
 * nothing was saved or calls YAZ. YAZ lays out an A4 page with a heading, the text and two footer
 * lines, and confirms the write with a message. Headings, footer lines and messages all come from
 * the bundle kept in rb, so the bundle must hold every key read here.
 */
package com.galsalor.kaydet;

import com.galsalor.degiskenler.Degiskenler;
import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Element;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;

public class PdfKayit 
{
	private String fileName;
	/**
	 * Read by YAZ and by the chooser dialog, both of which run after the constructor stores it.
	 */
	private ResourceBundle rb;

	public PdfKayit(String gelenBilgi, ResourceBundle rb)
	{
		// Assigned before dosyaSeciciDiyalog runs because that method reads the dialog title from
		// rb.
		this.rb = rb;
		if ((gelenBilgi == null) || (gelenBilgi.isEmpty())) {gelenBilgi = "NO DATA"; }
		fileName = dosyaSeciciDiyalog();
		
		// A null name means the dialog was cancelled or closed without approval.
		if (fileName == null)
		{
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
			return;
		}		
		try 
		{
			YAZ(fileName, gelenBilgi);
		}
		catch (DocumentException|IOException e)
		{
			// Write and font errors are printed and then shown with the same not-saved message
			// used for a cancelled dialog.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
		}

	}
	//YAZ****************************************************
	public void YAZ(String fileName, String gelenBilgi) throws DocumentException, IOException
	{

		File file = new File(fileName);
		// fileName must name a file inside some directory; any missing parent directories are
		// created here.
		file.getParentFile().mkdirs();
		
		//******************************************************
		Document document= new Document(PageSize.A4);
		// iText takes the margins as left, right, top and bottom, in points.
		document.setMargins(50f, 50f, 30f, 30f);
		// The writer has to be bound to the document before open(); it sends the content to the
		// file until close().
		PdfWriter.getInstance(document, new FileOutputStream(fileName));
		// Built-in bold Helvetica with the Cp1254 encoding; the heading and body fonts below are
		// both derived from it.
		BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA_BOLD, "Cp1254", BaseFont.EMBEDDED);
		//******************************************************
		document.open();
		
		//******************************************************
		//HEADING_1*******************************************
		//******************************************************
		Font font_baslik;
		
			font_baslik= new Font(baseFont, 9, Font.NORMAL, BaseColor.GRAY);
			String baslik_1 = rb.getString("programAdiUzun");; 
			Paragraph baslik = new Paragraph(baslik_1, font_baslik);      
	        baslik.setAlignment(Element.ALIGN_CENTER);
		document.add(baslik);	//BASLIK_1
		
        String aralik  = "\r\n" ;
        // One blank-line paragraph in the heading font, added repeatedly to space the sections:
        // five after the heading, three after the body, one between the footer lines.
        Paragraph aralik_parParagraph= new Paragraph(aralik ,font_baslik);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		
		//******************************************************
		//INFORMATION*****************************************
		//******************************************************
		Font font_bilgi;
		font_bilgi = new Font(baseFont, 10, Font.NORMAL, BaseColor.BLACK);
		Paragraph bilgi_paragraf = new Paragraph(gelenBilgi,font_bilgi);
		document.add(bilgi_paragraf);				//BILGI
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		//******************************************************
		//HEADING_2*******************************************
		//******************************************************
		Font font_programci;
		final String FONT = "Times-Italic";
		font_programci = FontFactory.getFont(FONT, "Cp1254", BaseFont.EMBEDDED);
        String bilgi = rb.getString("programci");
		Paragraph programci_paragraf = new Paragraph(bilgi,font_programci);
		document.add(programci_paragraf);			//BASLIK_2
		document.add(aralik_parParagraph);
		Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim"),font_programci);
		document.add(iletisim_paragraf);
		// Closing finishes the file; the success message below appears only if everything up to
		// here ran without an exception.
		document.close();
		//******************************************************
		JOptionPane.showMessageDialog(null, fileName +"   "+ rb.getString("kayit_yapildi_mesaj"));
	}
	
	/**
	 * Returns the chosen path with ".pdf" appended when it lacks that ending, or null if the user
	 * did not approve the dialog.
	 */
	private String dosyaSeciciDiyalog()
	{
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
		fileChooser.setVisible(true);
		fileChooser.setDialogTitle(  rb.getString("kayit_ekrani") );
		fileChooser.setCurrentDirectory(null);
		fileChooser.setAcceptAllFileFilterUsed(true);
		fileChooser.setFileFilter(new FileNameExtensionFilter("*.pdf ", ".pdf"));
		// Suggests the program name, a space and today's date; approving it unchanged yields a
		// name ending in the date followed by ".pdf", since the check below finds no ".pdf"
		// ending.
		fileChooser.setSelectedFile(new File(Degiskenler.programAdi + " " + getBugun()));
		int returnValue = fileChooser.showSaveDialog(null);
        String filename = null;
		if (returnValue == JFileChooser.APPROVE_OPTION) 
		{
			filename = fileChooser.getSelectedFile().toString();
			if (!filename.endsWith(".pdf")) 
			{
				filename = filename + ".pdf";
			}
		}
		return filename;
	}
	
	/**
	 * Today's date as two-digit day, two-digit month and four-digit year, joined by dots, for the
	 * suggested file name.
	 */
	private String getBugun()
	{
		  DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		  String formatliBugun = dateFormat.format(new Date()).toString();
		  return formatliBugun;
	}

}
