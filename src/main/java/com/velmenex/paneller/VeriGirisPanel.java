/*
 * Builds a Swing data-entry panel whose fields feed a calculation held in a Hesap object. Visit
 * date, birth date, length and the cinsiyet choice are written to the shared static
 * OrtakDegiskenler, so ancestorAdded can reload them whenever the panel is shown again. The
 * previous date and length, the reference index, the decimal places and the copied result go
 * through the static Degiskenler instead. Nearly every edit, Enter press or click ends in
 * hesabaGonder, so the result is recomputed on each change. Enter walks focus through
 * MuayeneTarih, DogumTarih, BoyUzunlugu, a radio button, OncekiTarih, OncekiBoy, Hesapla, Kopyala
 * and back to DogumTarih.
 */
package com.velmenex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.velmenex.degiskenler.Degiskenler;
import com.velmenex.dt_textfield_bean.TextFieldListener;
import com.velmenex.hesap.Hesap;
import com.velmenex.mt_textfield_bean.TextFieldListenerMt;
import com.velmenex.ortakaraclar.Clipborda_Kopyala;
import com.velmenex.ortakaraclar.NumerikKontrol;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.BevelBorder;
import javax.swing.border.LineBorder;
import javax.swing.border.SoftBevelBorder;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

public class VeriGirisPanel extends JPanel {

	private static final long serialVersionUID = 1L;

	/**
	 * Kept so that numerikKontroleGonder can build a NumerikKontrol with it and the copy handlers
	 * can pass it to Clipborda_Kopyala.
	 */
	private ResourceBundle rb;
	/**
	 * Used for the panel_02 border when cinsiyet is 1, while color_erkek below only colours the
	 * rdbtnErkek text; color_kiz serves both roles for value 2.
	 */
	private Color color_erkek_turkuaz=new Color(63, 194, 252);
	private Color color_erkek=new Color(51, 125, 235);
	private Color color_kiz = new Color(255, 0, 102);
	/**
	 * Null until setHesap_Dexa_SDS_Calculator is called; hesabaGonder depends on it being set.
	 */
	private Hesap hesap_Height_Velocity_Calculator;
	
	private JRadioButton rdbtnKiz;
	private JRadioButton rdbtnErkek;
	private JTextField textField_DogumTarih;
	private JPanel panel_03;
	private JLabel lblNewLabel_1;
	private JTextField textField_OncekiTarih;
	private JTextField textField_OncekiBoy;
	private JLabel lblNewLabel_3;
	private JLabel lblNewLabel_4;
	private JPanel panel_01;
	private JTextField textField_MuayeneTarih;
	private JLabel lblNewLabel_5;
	private JTextField textField_BoyUzunlugu;
	private JLabel lblNewLabel_6;
	private JPanel panel_02;



	/**
	 * The listeners below refer to fields that are assigned later in this constructor, which works
	 * because none of them runs before the constructor has finished.
	 */
	public VeriGirisPanel(ResourceBundle rb, PanelKutu panelKutu, PanelBaslik panelBaslik) {
		// Runs each time the panel is added to a displayed hierarchy, so values changed elsewhere
		// in the shared state are shown again. A cinsiyet value other than 1 or 2 leaves both
		// radio buttons and the border as they were.
		addAncestorListener(new AncestorListener() {
			public void ancestorAdded(AncestorEvent arg0) {
				if(OrtakDegiskenler.getCinsiyet_OD()==1)
				  {
				   rdbtnErkek.setSelected(true);
				   panelBaslik.setBaslikPanelColor(1);
				   panel_02.setBorder(new LineBorder(color_erkek_turkuaz));	   
				  }
				  if(OrtakDegiskenler.getCinsiyet_OD()==2)
				  {
				   rdbtnKiz.setSelected(true);
				   panelBaslik.setBaslikPanelColor(2);
				   panel_02.setBorder(new LineBorder(color_kiz));	

				  }				
				
				  
                  // Only the OrtakDegiskenler values are reloaded; the OncekiTarih and OncekiBoy
                  // fields keep whatever text they already hold.
                  textField_MuayeneTarih.setText(OrtakDegiskenler.getMuayene_tarih_OD());			  
				  textField_DogumTarih.setText(OrtakDegiskenler.getDogum_tarih_OD());
				  textField_BoyUzunlugu.setText(OrtakDegiskenler.getBoy_OD());		  
				  
				  textField_DogumTarih.requestFocus();
				  
				  hesabaGonder();
          
			}
			public void ancestorMoved(AncestorEvent event) {
			}
			public void ancestorRemoved(AncestorEvent event) {
			}   
		});  
		
		this.rb=rb;
		setBorder(new TitledBorder(null, rb.getString("veri_giris_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		setPreferredSize(new Dimension(370, 600));
		// With a null layout every child is placed by absolute bounds, and the preferred size
		// gives the parent container something to lay out.
		setLayout(null);
		
		// Sits at y=330, below panel_02, which ends at 198+90=288.
		panel_03 = new JPanel();
		panel_03.setBackground(new Color(234, 243, 251));
		panel_03.setBorder(new LineBorder(new Color(29, 92, 150), 2));
		panel_03.setBounds(15, 330, 340, 90);
		add(panel_03);
		// In a width of 340 with a border of 2 and hgap 5, a row fits 340-4-10=326 pixels. Label
		// 130 plus field 130 ends at 265, and the next 130-wide label would reach 400, so it
		// wraps. The second row is 130+5+130+5+30=300, which holds label, field and "cm".
		panel_03.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 8));
		
		lblNewLabel_1 = new JLabel(rb.getString("onceki_tarih"));
		lblNewLabel_1.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblNewLabel_1.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel_1.setPreferredSize(new Dimension(130, 30));
		panel_03.add(lblNewLabel_1);
		
		textField_OncekiTarih = new JTextField();
		textField_OncekiTarih.setPreferredSize(new Dimension(130, 30));
		TextFieldListener textFieldListenerOt = new TextFieldListener();
		textFieldListenerOt.listenerYap(textField_OncekiTarih,rb);
		// Leaving the field stores its raw text in Degiskenler.onceki_tarih before recomputing; no
		// format check happens here.
		textField_OncekiTarih.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e)
			{
				Degiskenler.onceki_tarih = textField_OncekiTarih.getText();
				hesabaGonder();
			}
		});
		// Enter stores the text and moves to OncekiBoy, selecting its contents so typing replaces
		// the old value.
		textField_OncekiTarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {

				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					Degiskenler.onceki_tarih = textField_OncekiTarih.getText();
					textField_OncekiBoy.requestFocus();					
					textField_OncekiBoy.selectAll();
					hesabaGonder();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}
		});		
		
		textField_OncekiTarih.setFont(new Font("Arial", Font.BOLD, 16));
		textField_OncekiTarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_OncekiTarih.setColumns(8);
		panel_03.add(textField_OncekiTarih);
		
		JLabel lblNewLabel_2 = new JLabel(rb.getString("onceki_boy"));
		lblNewLabel_2.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblNewLabel_2.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel_2.setPreferredSize(new Dimension(130, 26));
		panel_03.add(lblNewLabel_2);
		
		textField_OncekiBoy = new JTextField();
		textField_OncekiBoy.setPreferredSize(new Dimension(130, 30));
		textField_OncekiBoy.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e)
			{
				Degiskenler.onceki_boy_uzunlugu = textField_OncekiBoy.getText();
				hesabaGonder();
			}
		});
		// The numeric check runs on all three key events. keyPressed fires before the typed
		// character reaches the text, so the value stored there is the previous text; keyReleased
		// stores it again once the character is in. The limit passed is 250.
		textField_OncekiBoy.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
			
				numerikKontroleGonder(textField_OncekiBoy,250,e);
				Degiskenler.onceki_boy_uzunlugu = textField_OncekiBoy.getText();
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					// Enter hands focus to the Hesapla button, and that button's own Enter handler
					// then moves on to Kopyala.
					panelKutu.getBtnHesapla().requestFocus();
				}	
				hesabaGonder();
			}
			@Override
			public void keyReleased(KeyEvent e) {		
				
				numerikKontroleGonder(textField_OncekiBoy,250,e);
				Degiskenler.onceki_boy_uzunlugu = textField_OncekiBoy.getText();
				hesabaGonder();
			}
			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textField_OncekiBoy,250,e);
			}
		});		

		textField_OncekiBoy.setHorizontalAlignment(SwingConstants.CENTER);
		textField_OncekiBoy.setFont(new Font("Arial", Font.BOLD, 16));
		textField_OncekiBoy.setColumns(6);
		panel_03.add(textField_OncekiBoy);
		
		lblNewLabel_3 = new JLabel("cm");
		lblNewLabel_3.setPreferredSize(new Dimension(30, 22));
		panel_03.add(lblNewLabel_3);
		
		// Its rows are placed by hand at y 15, 56 and about 97, with labels at x 8 and fields at x
		// 143.
		panel_01 = new JPanel();
		panel_01.setBorder(new SoftBevelBorder(BevelBorder.RAISED, null, null, null, null));
		panel_01.setBounds(15, 24, 340, 163);
		add(panel_01);
		panel_01.setLayout(null);
		
		lblNewLabel_4 = new JLabel(rb.getString("muayene_tarih"));
		lblNewLabel_4.setBounds(8, 15, 130, 26);
		lblNewLabel_4.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblNewLabel_4.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel_4.setPreferredSize(new Dimension(130, 26));
		panel_01.add(lblNewLabel_4);
		
		// Prefilled from the shared visit date. It gets a different listener class
		// (TextFieldListenerMt) from the two other date fields.
		textField_MuayeneTarih = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD());
		textField_MuayeneTarih.setBackground(new Color(240, 240, 240));
		textField_MuayeneTarih.setBounds(143, 15, 118, 30);
		textField_MuayeneTarih.setPreferredSize(new Dimension(130, 30));
		TextFieldListenerMt textFieldListenerMt = new TextFieldListenerMt();
		textFieldListenerMt.listenerYap(textField_MuayeneTarih,rb);
		// Writing back to OrtakDegiskenler is what lets ancestorAdded restore this date later.
		textField_MuayeneTarih.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e)
			{
			OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
			
			hesabaGonder();
	        }   
		});
		textField_MuayeneTarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {

				if (e.getKeyCode() == KeyEvent.VK_ENTER) {

				    OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
                    textField_DogumTarih.requestFocus();
                    textField_DogumTarih.selectAll();
                    hesabaGonder();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}

			@Override
			public void keyTyped(KeyEvent e) {	
			}
		});
		textField_MuayeneTarih.setFont(new Font("Arial", Font.BOLD, 16));
		textField_MuayeneTarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_MuayeneTarih.setColumns(8);
		panel_01.add(textField_MuayeneTarih);
		
		lblNewLabel_5 = new JLabel(rb.getString("boy_uzunlugu"));
		lblNewLabel_5.setSize(130, 26);
		lblNewLabel_5.setLocation(8, 99);
		lblNewLabel_5.setHorizontalTextPosition(SwingConstants.RIGHT);
		lblNewLabel_5.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel_5.setPreferredSize(new Dimension(130, 26));
		panel_01.add(lblNewLabel_5);
		
		// Its text goes to OrtakDegiskenler.setBoy_OD on focus loss and on each key release, not
		// on key press.
		textField_BoyUzunlugu = new JTextField();
		textField_BoyUzunlugu.setBounds(143, 97, 90, 30);
		textField_BoyUzunlugu.setPreferredSize(new Dimension(130, 30));
		textField_BoyUzunlugu.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e)
			{
				OrtakDegiskenler.setBoy_OD(textField_BoyUzunlugu.getText());  	
				hesabaGonder();
			}
		});
		
		// On Enter the text is not stored here; keyReleased stores it right after.
		textField_BoyUzunlugu.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				
				numerikKontroleGonder(textField_BoyUzunlugu,250,e);
				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
					
					// Focus goes to the radio button that is not selected. With rdbtnErkek
					// selected, Enter moves to rdbtnKiz, and pressing Enter there switches the
					// selection to it.
					if (rdbtnErkek.isSelected()) {
						rdbtnKiz.requestFocus();
	                    hesabaGonder();
					} else {
						rdbtnErkek.requestFocus();
	                    hesabaGonder();
					}		
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
				numerikKontroleGonder(textField_BoyUzunlugu,250,e);
				
				OrtakDegiskenler.setBoy_OD(textField_BoyUzunlugu.getText());
				hesabaGonder();
			}
			
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textField_BoyUzunlugu,250,e);
			}
		});
		textField_BoyUzunlugu.setHorizontalAlignment(SwingConstants.CENTER);
		textField_BoyUzunlugu.setFont(new Font("Arial", Font.BOLD, 16));
		textField_BoyUzunlugu.setColumns(6);
		panel_01.add(textField_BoyUzunlugu);
		
		lblNewLabel_6 = new JLabel("cm");
		lblNewLabel_6.setBounds(238, 97, 30, 30);
		lblNewLabel_6.setPreferredSize(new Dimension(30, 22));
		panel_01.add(lblNewLabel_6);
		
		JLabel lblNewLabel = new JLabel(rb.getString("dogum_tarih"));
		lblNewLabel.setBounds(8, 56, 130, 30);
		panel_01.add(lblNewLabel);
		lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel.setPreferredSize(new Dimension(130, 30));
		
		// Added to panel_01 before its font and alignment are set, which makes no difference to
		// the result.
		textField_DogumTarih = new JTextField();
		textField_DogumTarih.setBounds(143, 56, 118, 30);
		panel_01.add(textField_DogumTarih);
		textField_DogumTarih.setPreferredSize(new Dimension(130, 30));
		TextFieldListener textFieldListenerDt = new TextFieldListener();
		textFieldListenerDt.listenerYap(textField_DogumTarih,rb);

		// The birth date is written to OrtakDegiskenler so that ancestorAdded can restore it.
		textField_DogumTarih.addFocusListener(new FocusAdapter() {
			public void focusLost(FocusEvent e)
			{
			OrtakDegiskenler.setDogum_tarih_OD(textField_DogumTarih.getText());
			hesabaGonder();

	        }   
		});
		// Enter stores the date, moves to BoyUzunlugu and selects its text for overwriting.
		textField_DogumTarih.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {

				if (e.getKeyCode() == KeyEvent.VK_ENTER) {

				    OrtakDegiskenler.setDogum_tarih_OD(textField_DogumTarih.getText());
                    textField_BoyUzunlugu.requestFocus();
                    textField_BoyUzunlugu.selectAll();
                    hesabaGonder();
				}
			}

			@Override
			public void keyReleased(KeyEvent e) {
			}
		});
		textField_DogumTarih.setFont(new Font("Arial", Font.BOLD, 16));
		textField_DogumTarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_DogumTarih.setColumns(8);
		
		 // Has no border until a cinsiyet is chosen; the border colour then marks which one is
		 // selected.
		 panel_02 = new JPanel();
		panel_02.setBounds(15, 198, 340, 90);
		panel_02.setLayout(new FlowLayout(FlowLayout.LEFT, 5, 5));
		add(panel_02);
		
		JLabel lbl_Cinsiyet = new JLabel(rb.getString("cinsiyet"));
		lbl_Cinsiyet.setPreferredSize(new Dimension(130, 26));
		lbl_Cinsiyet.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Cinsiyet.setSize(new Dimension(130, 26));
		panel_02.add(lbl_Cinsiyet);
		
    	 rdbtnKiz = new JRadioButton(rb.getString("cinsiyet_kiz"));
    	 rdbtnKiz.setPreferredSize(new Dimension(130, 26));
    	 // Calling setSelected from code does not fire the ActionListener, so this Enter handler
    	 // repeats the colour, shared value and recompute steps itself. It also selects the
    	 // OncekiTarih text, which the click path does not do.
    	 rdbtnKiz.addKeyListener(new KeyAdapter() {
    	 	@Override
    	 	public void keyPressed(KeyEvent e) {
    	 		if (e.getKeyCode() == KeyEvent.VK_ENTER) {
    	 				
    	 				rdbtnKiz.setSelected(true);
    	 				OrtakDegiskenler.setCinsiyet_OD(2);
    	 				panelBaslik.setBaslikPanelColor(2);
    	 				panel_02.setBorder(new LineBorder(color_kiz));
    	 				textField_OncekiTarih.requestFocus();
    	 				textField_OncekiTarih.selectAll();
    	 				 hesabaGonder();
    	 			}		
    	 		}

    	 	@Override
    	 	public void keyReleased(KeyEvent e) {
    	 			}
    	 	});
    	 // A mouse click or Space lands here. It stores cinsiyet 2, recolours the title panel and
    	 // border, recomputes and then moves focus.
    	 rdbtnKiz.addActionListener(new ActionListener() {
	    	 public void actionPerformed(ActionEvent arg0) {	    	 				
	  				panelBaslik.setBaslikPanelColor(2);
	  				panel_02.setBorder(new LineBorder(color_kiz));
	  				OrtakDegiskenler.setCinsiyet_OD(2);
	  				hesabaGonder();
	  				textField_OncekiTarih.requestFocus();
	    	 		}
	    	 	});
		rdbtnKiz.setForeground(color_kiz);
		rdbtnKiz.setSize(new Dimension(130, 26));
		panel_02.add(rdbtnKiz);
		
		 rdbtnErkek = new JRadioButton(rb.getString("cinsiyet_erkek"));
		rdbtnErkek.setPreferredSize(new Dimension(130, 26));
		// Mirrors the rdbtnKiz Enter handler with value 1 and the turquoise border.
		rdbtnErkek.addKeyListener(new KeyAdapter() {
		 	@Override
		 		public void keyPressed(KeyEvent e) {
		 			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
		 				
		 				rdbtnErkek.setSelected(true);
		 				OrtakDegiskenler.setCinsiyet_OD(1);
		 				panelBaslik.setBaslikPanelColor(1);
		 				panel_02.setBorder(new LineBorder(color_erkek_turkuaz));
		 				textField_OncekiTarih.requestFocus();
		 				textField_OncekiTarih.selectAll();
		 				hesabaGonder();
		 			}		
		 		}
		 	@Override
		 	public void keyReleased(KeyEvent e) {
		 			}
		 	});
    	
    	// Click or Space path for value 1, in the same order as the rdbtnKiz handler.
    	rdbtnErkek.addActionListener(new ActionListener() {
      	 public void actionPerformed(ActionEvent arg0) {	    	 				
    				panelBaslik.setBaslikPanelColor(1);
    				panel_02.setBorder(new LineBorder(color_erkek_turkuaz));
      				OrtakDegiskenler.setCinsiyet_OD(1);
      				hesabaGonder();
      				textField_OncekiTarih.requestFocus();
      	 		}
      	 	});
		rdbtnErkek.setForeground(color_erkek);
		

		
		// A 130-wide, zero-height spacer. Row one holds the label and rdbtnKiz and ends at 265;
		// adding the spacer would reach 400 and exceed 330, so it wraps. The spacer fills the
		// label column, which puts rdbtnErkek under rdbtnKiz.
		JSeparator separator = new JSeparator();
		separator.setPreferredSize(new Dimension(130, 0));
		panel_02.add(separator);
		
		rdbtnErkek.setSize(new Dimension(130, 26));
		panel_02.add(rdbtnErkek);
		
		// The group makes the two buttons mutually exclusive, so selecting one clears the other.
		ButtonGroup grup1 = new ButtonGroup();
		grup1.add(rdbtnErkek);
		grup1.add(rdbtnKiz);
		
		// Only sets the selection; the colours are applied in ancestorAdded.
		if(OrtakDegiskenler.getCinsiyet_OD()==1)
		 {
		  rdbtnErkek.setSelected(true);
		  }
		  if(OrtakDegiskenler.getCinsiyet_OD()==2)
		  {
		  rdbtnKiz.setSelected(true);		
		  }
		
	      // Stores both the index and the text of the chosen reference before recomputing.
	      final JComboBox<Object> comboBoxReferans = panelKutu.getcomboBoxReferans();   
	      comboBoxReferans.addActionListener(new ActionListener() {	
	    	  public void actionPerformed(ActionEvent e) {
	    		  Degiskenler.referansIndex = comboBoxReferans.getSelectedIndex();
	    		  Degiskenler.referansItem = comboBoxReferans.getSelectedItem().toString();    		  
	    		  hesabaGonder();
	    		  
	    	  }
	      });
	      panelKutu.getBtnHesapla().addActionListener(new ActionListener() {	
	    	  public void actionPerformed(ActionEvent e) {
	    	  hesabaGonder();  
	    	  }
	      });
	      
	      // Enter on Hesapla recomputes and moves to Kopyala, so the result can be copied with a
	      // second Enter.
	      panelKutu.getBtnHesapla().addKeyListener(new KeyListener() {
	  			public void keyTyped(KeyEvent e) {	
	  			}
	  			public void keyReleased(KeyEvent e) {	
	  			}
	  			public void keyPressed(KeyEvent e) {
	  				if (e.getKeyCode() == KeyEvent.VK_ENTER) {
	  					   				  					    				 
	  					hesabaGonder(); 	  	
	    				panelKutu.getBtnKopyala().requestFocus(); 				
	  				}
	  			}
	  		});
	      
	      // Copies the last computed Degiskenler.toplam_netice through Clipborda_Kopyala, then
	      // returns to DogumTarih with its text selected for the next entry.
	      panelKutu.getBtnKopyala().addActionListener(new ActionListener() {	
	    	  public void actionPerformed(ActionEvent e) {	    		  
		  		  int i=1;	  			   	
		  		  if (i<2) {
		  		  new Clipborda_Kopyala().Kopyla(Degiskenler.toplam_netice,rb);  						   			
		  		  textField_DogumTarih.requestFocus();
		  		  textField_DogumTarih.selectAll();
		  		  i=i+1;
		  			}	
		  		}
	      });
	      
	      // The Enter path copies the same way as a click and also returns focus to DogumTarih.
	      panelKutu.getBtnKopyala().addKeyListener(new KeyListener() {
	  			public void keyTyped(KeyEvent e) {	
	  			}
	  			public void keyReleased(KeyEvent e) {	
	  			}
	  			public void keyPressed(KeyEvent e) {
	  				if (e.getKeyCode() == KeyEvent.VK_ENTER) {	
						   
						int i=1;
		  				if (i<2) {
		  			    new Clipborda_Kopyala().Kopyla(Degiskenler.toplam_netice,rb);  						   			
		  			    textField_DogumTarih.requestFocus();
		  			    textField_DogumTarih.selectAll();
		  			    i=i+1;
		  			    }   				  			
		  			   textField_DogumTarih.requestFocus();
		  			   textField_DogumTarih.selectAll();
		  			}	   				
	  			}
	  		});
		   
	      // The spinner value is cast straight to Integer and stored as the number of decimal
	      // places before recomputing.
	      panelKutu.getSpinnerOndalik().addChangeListener(new ChangeListener() {		       
	          public void stateChanged(ChangeEvent e) {
	        	  Degiskenler.ondalik_basamak=(Integer) panelKutu.getSpinnerOndalik().getValue(); 	        	
				  hesabaGonder();
	          }
	        });
	}
	/**
	 * Builds a new NumerikKontrol for each key event and runs the numeric check before the maximum
	 * check against the given limit.
	 */
	private void numerikKontroleGonder(JTextField textField,int maksimum,KeyEvent e)
   {
   NumerikKontrol nk=new NumerikKontrol(rb);
   nk.NumerikKontrolYap(textField,e);
   nk.MaxKontrolYap(textField,maksimum);
   }

	/**
	 * The only place the calculator used by hesabaGonder is assigned.
	 */
	public void setHesap_Dexa_SDS_Calculator(
			Hesap hesap_Dexa_SDS_Calculator) {
		this.hesap_Height_Velocity_Calculator=hesap_Dexa_SDS_Calculator;

	}

	/**
	 * Returns the DogumTarih field, giving outside code the same field this panel focuses on open
	 * and after a copy.
	 */
	public JTextField getTextField_1() {
		return textField_DogumTarih;
	}

	/**
	 * Every listener calls this. If no Hesap has been set, the resulting NullPointerException is
	 * caught as well, so early events do nothing.
	 */
	private void hesabaGonder()
	{
		try {
			hesap_Height_Velocity_Calculator.HesapYap();
		} catch (Exception e) {
			// calculation errors on incomplete input are ignored
		}
	}
	
	
}
