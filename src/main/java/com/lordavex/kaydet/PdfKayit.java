/*
 * Saves a given text to a PDF file chosen by the user. Everything runs from the constructor: it
 * puts placeholder text in place of empty input, asks for a file name with a save dialog, then
 * calls YAZ. YAZ lays out a header from the resource bundle, then the text, then a footer, and
 * reports success. A cancelled dialog and a write error both end in the same not-saved message.
 */
package com.lordavex.kaydet;

import com.itextpdf.text.BaseColor;
import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Font;
import com.itextpdf.text.FontFactory;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Paragraph;
import com.itextpdf.text.pdf.BaseFont;
import com.itextpdf.text.pdf.PdfWriter;
import com.lordavex.degiskenler.Degiskenler;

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
    private String fileName ;
    
    
    public PdfKayit(String gelenBilgi,ResourceBundle rb){
    	this.rb = rb;
    	// Null or empty input still produces a PDF, with "NO DATA" as its body.
    	if(gelenBilgi==null || gelenBilgi.equals(""))gelenBilgi="NO DATA"; //eğer bos degeri gelirse onun Paklanmasını saglıyoruz.
    	fileName = dosyaSeciciDiyalog();//burdan dosya kayıt diyaloğu çıkıyor ve isimi dönüyor.
    	// Null means the dialog was cancelled or closed, so nothing is written.
    	if(fileName==null) {
    		JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
    	}else{
       		try {
				YAZ(fileName,gelenBilgi);//burda da PDF yazma işlemlerini yapıyoruz.
			} catch (DocumentException | IOException e) {
				// Write errors are printed and the user is told nothing was saved; the success message
				// in YAZ is skipped.
				e.printStackTrace();
				JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
			}
		 }
    }
    public void YAZ(String fileName,String gelenBilgi) throws DocumentException, IOException {
    		File file = new File(fileName);
    		file.getParentFile().mkdirs();
    		Document document = new Document(PageSize.A4);
            // Margins are left, right, top and bottom, in points.
            document.setMargins(50,50,30,30);
            PdfWriter.getInstance(document, new FileOutputStream(fileName));
            // Cp1254 is the Windows Turkish code page, so Turkish letters in the bundle strings
            // and in the body can be encoded with this font.
            BaseFont baseFont = BaseFont.createFont("Helvetica-Bold", "Cp1254", BaseFont.EMBEDDED);
            document.open();
            
            Font font_baslik = new Font(baseFont,9, Font.NORMAL, BaseColor.GRAY);
            String baslik_1 = rb.getString("programAdiUzun");
			Paragraph baslik = new Paragraph(baslik_1,font_baslik);
			baslik.setAlignment(Paragraph.ALIGN_CENTER);
			document.add(baslik);
			// One spacer paragraph is reused, and each add inserts another blank line: five
			// between the header and the body, three after the body.
			String aralik = "\r\n";
			Paragraph aralik_parParagraph = new Paragraph(aralik,font_baslik);
			document.add(aralik_parParagraph);
			document.add(aralik_parParagraph);
			document.add(aralik_parParagraph);
			document.add(aralik_parParagraph);
			document.add(aralik_parParagraph);
			
			Font font_bilgi = new Font(baseFont,10,Font.NORMAL,BaseColor.BLACK);
			Paragraph bilgi_paragraf = new Paragraph(gelenBilgi,font_bilgi);
            document.add(bilgi_paragraf);
            document.add(aralik_parParagraph);
            document.add(aralik_parParagraph);
            document.add(aralik_parParagraph);
            
            String FONT = "Times-Italic";
            
            Font font_programci = FontFactory.getFont(FONT, "Cp1254", BaseFont.EMBEDDED);
			String bilgi = rb.getString("programci");
            Paragraph programci_paragraf = new Paragraph(bilgi,font_programci);
            document.add(programci_paragraf);
            document.add(aralik_parParagraph);
            Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim"),font_programci);
            document.add(iletisim_paragraf);
            // The success dialog comes only after close, so the file is complete when the user is
            // told it is saved; any exception before this point skips it and goes to the caller's
            // catch.
            document.close();
            JOptionPane.showMessageDialog(null, fileName+"   "+rb.getString("kayit_yapildi_mesaj"));
	}
    
    private String dosyaSeciciDiyalog(){
    	String filename = null;
        JFileChooser fileChooser = new JFileChooser();
        fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
        fileChooser.setVisible(true);
        fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));
        // Passing null makes the chooser open in the user's default directory, replacing the home
        // directory set above.
        fileChooser.setCurrentDirectory(null);
        fileChooser.setAcceptAllFileFilterUsed(true);
        fileChooser.setFileFilter(new FileNameExtensionFilter("*.pdf "  , ".pdf"));
        // Suggests a default name made of the program name, a space and today's date as
        // dd.MM.yyyy.
        fileChooser.setSelectedFile(new File(Degiskenler.pgr_isim+" "+getBugun()));
		int returnValue = fileChooser.showSaveDialog(null);
		if (returnValue == JFileChooser.APPROVE_OPTION) {
			filename = fileChooser.getSelectedFile().toString();
			// Adds the extension when the typed name lacks it, so "rapor" becomes "rapor.pdf"
			// while "rapor.pdf" is kept as is.
			if(!filename.endsWith(".pdf"))
				filename = filename+".pdf";
		}
		return filename;
    }
    
    private String getBugun(){
    	DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
    	String formatliBugun = dateFormat.format(new Date());
    	return formatliBugun;
    }
}
