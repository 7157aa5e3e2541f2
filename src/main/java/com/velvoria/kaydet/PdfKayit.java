/*
 * Saves a block of text as an A4 PDF at a path chosen through a save dialog. The constructor does
 * the whole job: it substitutes a placeholder for null or empty text, asks for a file name, and
 * then calls YAZ. YAZ lays out a centered header, the text, and two footer lines taken from the
 * resource bundle. Errors while writing are printed and reported with a not-saved dialog, and a
 * cancelled dialog gets the same message.
 */
package com.velvoria.kaydet;

import com.velvoria.degiskenler.Degiskenler;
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

    public class PdfKayit  {

    	private ResourceBundle rb;
    	 private String fileName;
    	 
    	public  PdfKayit(String gelenBilgi,ResourceBundle rb)
    	{  this.rb=rb; 
    	    
    	 	 if(gelenBilgi==null || gelenBilgi.isEmpty() )
    	 	 {
    	 		 // An empty document is never written, because null or empty input becomes this
    	 		 // placeholder text.
    	 		 gelenBilgi="NO DATA";
    	 	 }	 
    	 	    		
                 fileName = dosyaSeciciDiyalog(); //Dosya seçici diyalog
                
             	// dosyaSeciciDiyalog returns null when the user cancels or closes the dialog.
             	if(fileName == null)
            	{
            		JOptionPane.showMessageDialog(null, rb.getObject("kayit_yapilamadi_mesaj"));
            		return; 
            	}
             
             	try    			 
    		    {
                	YAZ(fileName,gelenBilgi); 
    		    }

    			catch (DocumentException | IOException e1)
    			{ 			
    				// Write failures are printed and a "not saved" message is shown; the success
    				// dialog appears only after document.close().
    				e1.printStackTrace(); 
    				JOptionPane.showMessageDialog(null, rb.getObject("kayit_yapilamadi_mesaj"));
    			}    			 
    	 	 
    	  }


    	  
        ///****YAZ PDF 
    	  public void YAZ(String fileName,String gelenBilgi) throws DocumentException, IOException
    	  {
    		  
    		  File file=new File(fileName);
    	        // Creates any missing folders on the chosen path before the output stream is
    	        // opened.
    	        file.getParentFile().mkdirs();    
    		  
    		  Document document = new Document(PageSize.A4);
    		  // Margins are in points, in iText's order: left, right, top, bottom.
    		  document.setMargins(50f, 50f, 30f, 30f);//sol,sað,üst,alt
      		 		   
                // The writer must be bound to the document before open(), or nothing reaches the
                // file.
                PdfWriter.getInstance(document, new FileOutputStream(fileName));
                 
                 // Cp1254 is the Windows Turkish code page, so Turkish letters in the bundle texts
                 // and in the content can be encoded; the same base font serves the header and the
                 // body.
                 BaseFont baseFont = BaseFont.createFont(BaseFont.HELVETICA_BOLD,"Cp1254",BaseFont.EMBEDDED);
                 document.open();
     				  
               Font font_baslik = new Font(baseFont, 9, Font.NORMAL, BaseColor.GRAY);
    		  String baslik_1 =  rb.getString("programAdiUzun");
    		  Paragraph baslik = new Paragraph(baslik_1,font_baslik);	
    		  baslik.setAlignment(Element.ALIGN_CENTER);
    		  document.add(baslik);  
    		  
    		  String aralik="\r\n";
    		  // One empty-line paragraph is reused as a spacer: five follow the header and three
    		  // follow the content.
    		  Paragraph aralik_parParagraph = new Paragraph(aralik,font_baslik);
    		  document.add(aralik_parParagraph);
    		  document.add(aralik_parParagraph);
    		  document.add(aralik_parParagraph);
      		  document.add(aralik_parParagraph);
       		  document.add(aralik_parParagraph);
    		    	  
     	      //Türkçe için Font Bellirle
     		  Font font_bilgi = new Font(baseFont, 10, Font.NORMAL, BaseColor.BLACK);
     		
     		Paragraph bilgi_paragraf = new Paragraph(gelenBilgi,font_bilgi);
     		document.add(bilgi_paragraf);
     		
 		    document.add(aralik_parParagraph);//yeni bir row aþaðya sürükleme
 		    document.add(aralik_parParagraph);
 		    document.add(aralik_parParagraph);
 		   
 		    //Programcý bilgi 
 		  String FONT = "Times-Italic";
 		    // The footer uses the built-in Times italic font with the same code page, requested as
 		    // embedded.
 		    Font font_programci = FontFactory.getFont(FONT, "Cp1254", true);
 		   String bilgi =  rb.getString("programci");
  		  Paragraph programci_paragraf = new Paragraph(bilgi,font_programci);
  		  document.add(programci_paragraf);
  
   		  document.add(aralik_parParagraph);
   		  
 		  String   iletisimBilgi = rb.getString("iletisim"); 
 		   Paragraph iletisim_paragraf = new Paragraph(iletisimBilgi,font_programci);
   		  document.add(iletisim_paragraf);	  

 		  // Closing the document finishes the PDF and closes the file stream it was given.
 		  document.close(); 
           JOptionPane.showMessageDialog(null, fileName+"  "+ rb.getString("kayit_yapildi_mesaj"  ));
          
    	  }  
             	 
    
    	  
    	  
    	  private String dosyaSeciciDiyalog()
            {			
    			// Create a file chooser
    			final JFileChooser fileChooser = new JFileChooser();	
    			
    			//Dosya konumu belirle
    			fileChooser.setCurrentDirectory(FileSystemView.getFileSystemView().getHomeDirectory());

    			 fileChooser.setVisible(true);  //Pencereyi görünür yap
    			 
    			fileChooser.setDialogTitle(rb.getString("kayit_ekrani"));   		
    			// Passing null resets the start folder to the chooser's default, replacing the
    			// home folder set above.
    			fileChooser.setCurrentDirectory(null);
    			fileChooser.setAcceptAllFileFilterUsed(true);				//kullanýcý tanýmlý dosyalarýda ac
    			//Filtrele
    			FileNameExtensionFilter filter = new FileNameExtensionFilter("*.pdf ","pdf");			
    			fileChooser.setFileFilter(filter);
    			// Suggests the program name, a space and today's date in dd.MM.yyyy form as the
    			// file name; the pdf filter only limits which files are listed.
    			fileChooser.setSelectedFile(new File(Degiskenler.programAdi +" " + getBugun()));
    			//dosya sec
    			int returnValue = fileChooser.showSaveDialog(null);
    			String filename = null;
    			if (returnValue == JFileChooser.APPROVE_OPTION)
    			{		
    				filename = fileChooser.getSelectedFile().toString();	
    				// A name typed without the extension, such as report, is saved as report.pdf.
    				if (!(filename.endsWith(".pdf"))){
    					filename = filename + ".pdf";
    				}
    				
    			}
    		return filename;
    			
    		}

    	  private String getBugun()
          {

              DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
              String formatliBugun = dateFormat.format(new Date());
              return formatliBugun;

          }
}
