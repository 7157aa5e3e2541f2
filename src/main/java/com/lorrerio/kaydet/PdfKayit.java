/*
 * Saves a block of text as an A4 PDF using iText. The constructor asks for a file name in a save
 * dialog, then YAZ writes a centred title, the text and two closing lines taken from the resource
 * bundle. Cancelling the dialog or any write error ends in the same failure message, while YAZ
 * reports success after the document is closed. All user-facing strings come from rb, so the
 * bundle must contain every key used here.
 */
package com.lorrerio.kaydet;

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
import com.lorrerio.degiskenler.Degiskenler;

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

public class PdfKayit {
	
	private ResourceBundle rb;

	private String fileName;
	
	public PdfKayit(String gelenBilgi, ResourceBundle rb) {
		
		this.rb = rb;
		
		// Null input becomes NO DATA, so the PDF always has a body paragraph.
		if(gelenBilgi == null ||gelenBilgi == "" )  gelenBilgi = "NO DATA";
		
		fileName = dosyaSeciciDiyalog();
		
		if(fileName != null) {
			
			try {
				// DocumentException and IOException from YAZ are caught here, so the caller never
				// sees them, only the message dialog.
				YAZ(fileName, gelenBilgi);
			} catch (DocumentException | IOException e) {
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
			}
	
		}
		else {
			
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
		}
		
	}
        
	
	public void YAZ ( String fileName, String gelenBilgi) throws DocumentException, IOException {
		
		File file = new File(fileName);  // kayıt yolu alınıyor
		
        File prntDir = file.getParentFile();
        
        // Creates any missing folders on the chosen path before the output stream is opened.
        prntDir.mkdirs();
        
        Document document = new Document(PageSize.A4);
        
        document.setMargins(50.0f, 50.0f, 30.0f, 30.0f);  // SOL SAĞ ÜST ALT
        
        // The writer must be bound to the document before open(). The stream is created here, so
        // an unwritable path fails with an IOException before anything is added.
        PdfWriter.getInstance ( document, new FileOutputStream ( fileName ) );
		
        // Cp1254 is the Windows Turkish code page, used so that Turkish letters in the bundle
        // strings and the result text can be encoded.
        BaseFont baseFont = BaseFont.createFont( BaseFont.HELVETICA_BOLD, "Cp1254",  true);
        
        document.open();
        
/////////// BAŞLIK ////////////////////////////////////////////////////////
		
        
		Font font_baslik = new Font(baseFont, 9, Font.NORMAL, BaseColor.GRAY);
		
		String baslik_1 =rb.getString("program_adi");
		
		Paragraph baslik = new Paragraph(baslik_1,font_baslik);
		baslik.setAlignment(Element.ALIGN_CENTER);
  		document.add(baslik);
  		
  		
  		String aralik ="\r\n";
  		Paragraph aralik_parParagraph = new Paragraph(aralik, font_baslik);
  		
        // The same blank paragraph is added several times to make vertical space, and each add
        // inserts another empty line.
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);
        document.add(aralik_parParagraph);    
		       
////////////////// BİLGİ /////////////////////////////////////////////////
		
		Font font_bilgi = new Font(baseFont, 10, Font.NORMAL, BaseColor.BLACK);
		
		Paragraph bilgi_paragraf = new Paragraph(gelenBilgi, font_bilgi);
		
		document.add(bilgi_paragraf);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
		document.add(aralik_parParagraph);
			       
 ///////////////////// programcı ///////////////////////////////////////
		
		String FONT = "Times-Italic";

		Font font_programci = FontFactory.getFont(FONT, "Cp1254",  true);
		
		String bilgi =rb.getString("programci");
		
		Paragraph programci_paragraf = new Paragraph(bilgi, font_programci);
		
		
		document.add(programci_paragraf);
		
		document.add(aralik_parParagraph);
		
		Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim"), font_programci);
		
		document.add(iletisim_paragraf);
		
		
      
        // close() finishes the PDF, and only after it is the file complete, which is why the
        // success message comes next.
        document.close();
        
        JOptionPane.showMessageDialog(null, fileName +"   "+ rb.getString("kayit_yapildi_mesaj"));
	
	}
	

	private String dosyaSeciciDiyalog() {
		
		JFileChooser fileChooser = new JFileChooser();
		
		fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
		
		fileChooser.setVisible(true);
		fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));
		fileChooser.setCurrentDirectory(null);
		
		fileChooser.setAcceptAllFileFilterUsed(true);
	  
		FileNameExtensionFilter filter = new FileNameExtensionFilter("*.pdf ", "pdf");// uzantı kısıtlaması yapıyoruz
		fileChooser.setFileFilter(filter);	
		
		// The suggested name is pgr_isim, a space and today's date as dd.MM.yyyy. Because pgr_isim
		// ends in a space, the two parts are separated by two spaces.
		fileChooser.setSelectedFile(new File(Degiskenler.pgr_isim+" "+getBugun()));
		
		int returnValue = fileChooser.showSaveDialog(null);
		
		String filename = null;
		if (returnValue == JFileChooser.APPROVE_OPTION) {
	           
			filename= fileChooser.getSelectedFile().toString();
			
	           // The check is case-sensitive, so a name ending in .PDF still gets .pdf appended. A
	           // null return, from cancel or any other non-approve result, makes the constructor
	           // show the failure message.
	           if(!filename.endsWith(".pdf")){
	               filename += ".pdf";
	           }   
		}
		return filename;
	}
	
	
	// Bugünün tarihini veren metot 
	private String getBugun() {
		
		 DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		 Date date = new Date();
		 String formatliBugun = dateFormat.format(date);
		 return formatliBugun;
		 
	}
	
}
