/*
 * Saves a text as an A4 PDF at a path chosen in a save dialog. The constructor does the whole job:
 * it substitutes "NO DATA" for null or empty input, asks for a file name with dosyaSeciciDiyalog,
 * then calls YAZ. YAZ lays out a centred grey title, the text and two closing lines from the
 * resource bundle, and reports success in a dialog. A cancelled dialog or a write error ends with
 * the same failure message, and callers get no result to check.
 */
package com.telvivia.kaydet;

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
import com.telvivia.degiskenler.Degiskenler;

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
	
	/**
	 * Null when the user cancels the dialog; set once per instance.
	 */
	private String fileName;
	
	
	public PdfKayit(String gelenBilgi,ResourceBundle rb) {
			
		this.rb=rb;	
			
		// A placeholder keeps the body paragraph from being empty when there is nothing to save.
		if (gelenBilgi==null || gelenBilgi.isEmpty()) { gelenBilgi="NO DATA"; }
		
		fileName=dosyaSeciciDiyalog();
		
		
		if (fileName == null) { JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj")); return; }
		
		try {
			
			YAZ (fileName,gelenBilgi);
			
		} catch (DocumentException | IOException e) {
			
			// Write failures are printed and the user is told the save did not happen.
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
		}
		
		
 	}
	
	
	public void YAZ(String fileName,String gelenBilgi)  throws DocumentException, IOException {

		com.itextpdf.text.Document document;
		
        File file = new File(fileName);
        // Creates any missing parent folders before the stream opens, since FileOutputStream fails
        // when the folder does not exist.
        file.getParentFile().mkdirs();
 
        document = new Document(PageSize.A4);
 
        // Margins are left, right, top and bottom in points; 50 points is about 17.6 mm.
        document.setMargins(50f, 50f, 30f, 30f);
        
		// The writer must be bound to the document before open, or the added content does not
		// reach the file.
		PdfWriter.getInstance(document, new FileOutputStream(fileName));

		
		// Cp1254 is the Windows Turkish code page, so Turkish letters such as ğ, ş and ı print;
		// the true flag embeds the font so the PDF shows them on other machines.
		BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA_BOLD,"Cp1254", true); 
		
        document.open();
		
        Font font_baslik = new Font(baseFont, 9 , Font.NORMAL, BaseColor.GRAY);
	 		 
	 	String baslik_1 = rb.getString("program_adi");
		
	 	Paragraph baslik = new Paragraph(baslik_1,font_baslik);
	 	
	 	baslik.setAlignment(Element.ALIGN_CENTER);
	 	
	 	document.add(baslik);
	 	
	 	// Each copy of this paragraph adds one blank line: five after the title and three after
	 	// the body set the gaps, and the same object is reused each time.
	 	String aralik ="\r\n";
	 	
		Paragraph aralik_parParagraph = new Paragraph(aralik, font_baslik);
	 	
		 	document.add(aralik_parParagraph);
		 	document.add(aralik_parParagraph);
		 	document.add(aralik_parParagraph);
		 	document.add(aralik_parParagraph);
		 	document.add(aralik_parParagraph);
	 	
        Font font_bilgi = new Font(baseFont, 10, Font.NORMAL, BaseColor.BLACK);
        
		Paragraph bilgi_paragraf = new Paragraph(gelenBilgi, font_bilgi);
		
		document.add(bilgi_paragraf);
		
		document.add(aralik_parParagraph);
 	 	document.add(aralik_parParagraph);
 	 	document.add(aralik_parParagraph);
 	 	
        // The footer uses the built-in Times italic font through FontFactory, in the same code
        // page, instead of the bold Helvetica above.
        String FONT = "Times-Italic"; 
        String encoding = "Cp1254";
        Font font_programci = FontFactory.getFont(FONT, encoding, true); 
        
        String bilgi = rb.getString("programci");
		
        Paragraph programci_paragraf = new Paragraph(bilgi,font_programci);
		
		document.add(programci_paragraf);
		
	 	document.add(aralik_parParagraph);
	 	
	 	Paragraph iletisim_paragraf = new Paragraph(rb.getString("iletisim"),font_programci);
	 	
	 	document.add(iletisim_paragraf);
	 	
	 	
        // close flushes the pages and finishes the file, and the success message comes only after
        // it, so the file is complete when reported.
        document.close();
        
        JOptionPane.showMessageDialog(null,fileName+"   "+rb.getString("kayit_yapildi_mesaj")); 
		
        }



	/**
	 * Suggests the name pgr_isim plus today's date; setCurrentDirectory(null) makes the dialog
	 * start in the user's default directory. Returns the chosen path with .pdf appended when
	 * missing, or null when not approved. Example: "report" becomes "report.pdf", while
	 * "report.PDF" also gets ".pdf" added because the check is case sensitive.
	 */
	private String dosyaSeciciDiyalog() {
		
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
		fileChooser.setVisible(true);
		fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));
		fileChooser.setCurrentDirectory(null);
		fileChooser.setAcceptAllFileFilterUsed(true);
		fileChooser.setFileFilter(new FileNameExtensionFilter("*.pdf ", ".pdf"));
		fileChooser.setSelectedFile(new File(Degiskenler.pgr_isim +" " +getBugun()));
		int returnVal = fileChooser.showSaveDialog(null);
		String filename=null;
		if (returnVal == JFileChooser.APPROVE_OPTION) {
		filename = fileChooser.getSelectedFile().toString();
		if (!filename.endsWith(".pdf")){
		filename = filename + ".pdf"; }} 
		
		return filename;

		}
	
	private String getBugun() {
		
		// Day, month and four-digit year separated by dots.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date();
		String formatliBugun = dateFormat.format(date);
		return formatliBugun;
		}
 	
}
