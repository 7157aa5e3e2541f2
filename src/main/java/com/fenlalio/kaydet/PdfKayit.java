/*
 * Writes a text to a PDF file the user chooses. First a save dialog supplies the path. YAZ then
 * lays out an A4 page: a centered gray title, the text, and two closing lines. Everything except
 * the text comes from the resource bundle. A cancelled dialog and a write error both end in the
 * same "not saved" message; success is reported from inside YAZ once the document is closed.
 */
package com.fenlalio.kaydet;

import com.fenlalio.degiskenler.Degiskenler;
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
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.filechooser.FileNameExtensionFilter;
import javax.swing.filechooser.FileSystemView;

/**
 * Verilen metni kullanıcının seçtiği PDF dosyasına yazar; bütün iş kurucuda yapılır.
 */
public class PdfKayit
{
	private String fileName;
	/**
	 * Assigned first because both dosyaSeciciDiyalog and YAZ read their strings from it.
	 */
	private ResourceBundle rb;

	public PdfKayit(String gelenBilgi, ResourceBundle rb)
	{
		this.rb = rb;
		// Null or empty input still produces a file, containing the placeholder NO DATA; a
		// whitespace-only text is written as is.
		if ((gelenBilgi == null) || (gelenBilgi.isEmpty())) { gelenBilgi = "NO DATA"; }
		fileName = dosyaSeciciDiyalog();

		// Diyalog iptal edildiyse dosya yazılmaz.
		if (fileName == null)
		{
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
			return;
		}
		try
		{
			// Only DocumentException and IOException are caught here; any runtime exception from
			// writing leaves the constructor and reaches the menu's action handler.
			YAZ(fileName, gelenBilgi);
		}
		catch (DocumentException | IOException e)
		{
			e.printStackTrace();
			JOptionPane.showMessageDialog(null, rb.getString("kayit_yapilamadi_mesaj"));
		}
	}

	//YAZ****************************************************
	public void YAZ(String fileName, String gelenBilgi) throws DocumentException, IOException
	{
		File file = new File(fileName);
		// Creates any missing parent folders before the stream is opened; it is harmless when they
		// already exist.
		file.getParentFile().mkdirs();

		Document document = new Document(PageSize.A4);
		document.setMargins(50f, 50f, 30f, 30f);
		// The writer has to be attached before open(). Creating the FileOutputStream here creates
		// or truncates the file at once, so a later failure can leave a partial file.
		PdfWriter.getInstance(document, new FileOutputStream(fileName));
		// Cp1254, Türkçe harfler için.
		BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA_BOLD, "Cp1254", BaseFont.EMBEDDED);
		document.open();

		//BASLIK*************************************************
		Font font_baslik = new Font(baseFont, 9, Font.NORMAL, BaseColor.GRAY);
		Paragraph baslik = new Paragraph(rb.getString("programAdiUzun"), font_baslik);
		baslik.setAlignment(Element.ALIGN_CENTER);
		document.add(baslik);

		Paragraph aralik = new Paragraph("\r\n", font_baslik);
		// Five line-break paragraphs in the 9-point title font leave a gap under the title; the
		// same Paragraph object is added each time.
		for (int i = 0; i < 5; i++)
		{
			document.add(aralik);
		}

		//BILGI**************************************************
		Font font_bilgi = new Font(baseFont, 10, Font.NORMAL, BaseColor.BLACK);
		// 10-point black body text using the same embedded base font, set apart from the 9-point
		// gray title.
		document.add(new Paragraph(gelenBilgi, font_bilgi));
		document.add(aralik);
		document.add(aralik);
		document.add(aralik);

		//PROGRAMCI**********************************************
		Font font_programci = FontFactory.getFont("Times-Italic", "Cp1254", BaseFont.EMBEDDED);
		// The programmer and contact lines use a Times italic font from FontFactory with the same
		// encoding, with one break between them.
		document.add(new Paragraph(rb.getString("programci"), font_programci));
		document.add(aralik);
		document.add(new Paragraph(rb.getString("iletisim"), font_programci));
		document.close();

		// Reached only after close() returns, so this message means the file was fully written.
		JOptionPane.showMessageDialog(null, fileName + "   " + rb.getString("kayit_yapildi_mesaj"));
	}

	private String dosyaSeciciDiyalog()
	{
		JFileChooser fileChooser = new JFileChooser();
		fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());
		fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));
		fileChooser.setAcceptAllFileFilterUsed(true);
		// PDF is the preselected filter, but the all-files filter stays available, so any name can
		// be typed; the check below still adds .pdf.
		fileChooser.setFileFilter(new FileNameExtensionFilter("*.pdf ", "pdf"));
		// Önerilen ad: program adı ve bugünün tarihi.
		fileChooser.setSelectedFile(new File(Degiskenler.programAdi + " " + new SimpleDateFormat("dd.MM.yyyy").format(new Date())));
		String filename = null;
		if (fileChooser.showSaveDialog(null) == JFileChooser.APPROVE_OPTION)
		{
			filename = fileChooser.getSelectedFile().toString();
			// The test is case-sensitive: report.pdf is kept, while report.PDF becomes
			// report.PDF.pdf.
			if (!filename.endsWith(".pdf"))
			{
				filename = filename + ".pdf";
			}
		}
		// null means the dialog was cancelled or closed; the constructor reports that as not
		// saved.
		return filename;
	}
}
