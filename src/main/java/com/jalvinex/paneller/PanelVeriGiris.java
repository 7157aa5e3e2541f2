/*
 * Builds a fixed-layout Swing input panel for an exam date, a bone mineral density value, an age
 * picked from a list and a sex. Each edit writes the value into static fields of Degiskenler or
 * OrtakDegiskenler and then calls hesap.HesapYap() to recompute. The reference combo box belongs
 * to the PanelKutu passed in. Picking a reference swaps the age list to the matching Dxa_Data list
 * and refills the info pane of PanelSonucBilgi with styled text. The header panel, result info
 * panel and calculate button come in through setters after construction, and must be set before
 * the listeners that use them fire. Enter walks focus from date to BMD, to age, to a sex button
 * and then to the calculate button.
 */
package com.jalvinex.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.jalvinex.data.Dxa_Data_1;
import com.jalvinex.data.Dxa_Data_2;
import com.jalvinex.data.Dxa_Data_3;
import com.jalvinex.data.Dxa_Data_4;
import com.jalvinex.data.Dxa_Data_5;
import com.jalvinex.degiskenler.Degiskenler;
import com.jalvinex.hesap.Hesap;
import com.jalvinex.mt_textfield_bean.TextFieldListenerMt;
import com.jalvinex.ortakaraclar.NumerikKontrol;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.DefaultListCellRenderer;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;
import javax.swing.text.BadLocationException;
import javax.swing.text.Document;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

/**
 * Input panel; it holds no computed result, only pushes entries into shared static state and
 * triggers Hesap.
 */
public class PanelVeriGiris extends JPanel {

	private static final long serialVersionUID = 1L;
	private ResourceBundle rb;
	private JTextField textFieldBMD;
	/**
	 * Text colours of the two sex buttons, matching the codes 1 (rdbtnErkek) and 2 (rdbtnKiz)
	 * passed to the header panel.
	 */
	private Color color_erkek=new Color (51,125,235);
	private Color color_kiz=new Color (255,0,102);
	/**
	 * Set through setBaslikPanel; the sex button listeners call it, so it must be set before the
	 * user touches them.
	 */
	private PanelBaslik baslikPanel;
	private PanelSonucBilgi sonucBilgiPanel_Dexa_SDS_Calculator;
	private JComboBox<Object> comboBoxYas;
	private JRadioButton rdbtnKiz;
	private JRadioButton rdbtnErkek;
	private JButton hesaplaKutu;
	private JTextField textFieldMt;
	
	
	/**
	 * kutuPanel_Dexa_SDS_Calculator must already hold its reference combo box, because a listener
	 * is attached to it here; hesap is shared by every listener below.
	 */
	public PanelVeriGiris (ResourceBundle rb, PanelKutu kutuPanel_Dexa_SDS_Calculator,Hesap hesap) {
		
		// ancestorAdded fires each time the panel becomes part of a shown hierarchy, so shared sex
		// and date values changed elsewhere are restored on every re-show.
		addAncestorListener(new AncestorListener() {
			@Override public void ancestorRemoved(AncestorEvent event) {}
			@Override public void ancestorMoved(AncestorEvent event) {}
			@Override public void ancestorAdded(AncestorEvent event) {
				// Only codes 1 and 2 are handled; any other value leaves the current radio
				// selection as it is.
				if (OrtakDegiskenler.getCinsiyet_OD()==1){
					rdbtnErkek.setSelected(true);
					OrtakDegiskenler.setCinsiyet_OD(1);
					}
				if (OrtakDegiskenler.getCinsiyet_OD()==2){
					rdbtnKiz.setSelected(true);
					OrtakDegiskenler.setCinsiyet_OD(2);
					}
				textFieldMt.setText(OrtakDegiskenler.getMuayene_tarih_OD());
				textFieldBMD.requestFocus();
				hesap.HesapYap();
			}
	   });
			this.rb=rb;
			// The five data objects are captured by the reference listener, which maps reference
			// index 0 to 4 onto Dxa_Data_1 to Dxa_Data_5.
			Dxa_Data_1 dexa_Data_1=new Dxa_Data_1();
			Dxa_Data_2 dexa_Data_2=new Dxa_Data_2();
			Dxa_Data_3 dexa_Data_3=new Dxa_Data_3();
			Dxa_Data_4 dexa_Data_4=new Dxa_Data_4();
			Dxa_Data_5 dexa_Data_5=new Dxa_Data_5();
		    setBorder(new TitledBorder(null, rb.getString("veri_giris_paneli"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		    setPreferredSize(new Dimension(350, 600));
		    // With a null layout, every child is placed only by its setBounds call.
		    setLayout(null);
		    JLabel lblBMD = new JLabel(rb.getString("kemik_mineral_dansitesi"));
		    lblBMD.setPreferredSize(new Dimension(69, 30));
		    lblBMD.setHorizontalAlignment(SwingConstants.TRAILING);
		    lblBMD.setBounds(27, 125, 144, 30);
			add(lblBMD);
			
		    textFieldBMD = new JTextField();
			textFieldBMD.setHorizontalAlignment(SwingConstants.CENTER);
			
			textFieldBMD.setFont(new Font("Arial", Font.BOLD, 16));
			// All three key events run the numeric and maximum check with limit 200. Only
			// keyReleased stores the field text into Degiskenler.txtBMD, as raw text, and
			// recomputes.
			textFieldBMD.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
					numerikKontroleGonder(textFieldBMD, 200,e);
					// Enter moves on to the age list.
					if (e.getKeyCode() == KeyEvent.VK_ENTER){
						comboBoxYas.requestFocus();
	                }
				}
				@Override
				public void keyReleased(KeyEvent e) {
					numerikKontroleGonder(textFieldBMD, 200,e);
					Degiskenler.txtBMD=textFieldBMD.getText();
					hesap.HesapYap();
				}
				@Override
				public void keyTyped(KeyEvent e) {
					numerikKontroleGonder(textFieldBMD, 200,e);
				}
			});
			
			textFieldBMD.setPreferredSize(new Dimension(6, 30));
			textFieldBMD.setBounds(178, 125, 100, 30);
			add(textFieldBMD);
			textFieldBMD.setColumns(10);
			
			JLabel lblNewLabel = new JLabel("gr / cm\u00B2");
			lblNewLabel.setPreferredSize(new Dimension(51, 30));
			lblNewLabel.setHorizontalAlignment(SwingConstants.LEADING);
			lblNewLabel.setBounds(286, 125,69, 30);
			add(lblNewLabel);
		
			JLabel lblNewLabel_1 = new JLabel(rb.getString("yas"));
			lblNewLabel_1.setHorizontalAlignment(SwingConstants.TRAILING);
			lblNewLabel_1.setBounds(27, 170, 144, 30);
			add(lblNewLabel_1);
			
			// The starting list is Dxa_Data_1's, which matches reference index 0.
			comboBoxYas = new JComboBox<> (dexa_Data_1.liste_1_yas);
			comboBoxYas.addKeyListener(new KeyAdapter() {
				@Override
				public void keyReleased(KeyEvent e) {
					hesap.HesapYap();
				}
				@Override
				public void keyPressed(KeyEvent e) {
					// Enter sends focus to the sex button that is not selected, for example to
					// rdbtnKiz when rdbtnErkek is on.
					if (e.getKeyCode() == KeyEvent.VK_ENTER){
						if(rdbtnErkek.isSelected()){
							rdbtnKiz.requestFocus();
						} else {
							rdbtnErkek.requestFocus();
						}
	                }
				}
			});
			// Seeds the shared age values before any user action so a first HesapYap sees a
			// selection; toString() here needs a non-empty list.
			Degiskenler.yasIndex=comboBoxYas.getSelectedIndex();
			Degiskenler.yas_item=comboBoxYas.getSelectedItem().toString();
			comboBoxYas.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					Degiskenler.yasIndex=comboBoxYas.getSelectedIndex();
					Degiskenler.yas_item=comboBoxYas.getSelectedItem().toString();
					hesap.HesapYap();
					
				}
			});
			comboBoxYas.setFont(new Font("Arial", Font.BOLD, 16));
			comboBoxYas.setBounds(178, 167, 100, 30);
			add(comboBoxYas);
			DefaultListCellRenderer dlcr = new DefaultListCellRenderer();
			dlcr.setHorizontalAlignment(DefaultListCellRenderer.CENTER);
			comboBoxYas.setRenderer(dlcr);
			
			JLabel lblNewLabel_2 = new JLabel(rb.getString("cinsiyet"));
			lblNewLabel_2.setHorizontalAlignment(SwingConstants.TRAILING);
			lblNewLabel_2.setBounds(27, 213, 144, 30);
			add(lblNewLabel_2);
			
			// Girl maps to sex code 2 in OrtakDegiskenler and in the header colour.
			rdbtnKiz = new JRadioButton(rb.getString("cinsiyet_kiz"));
			rdbtnKiz.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
				  // setSelected does not raise an ActionEvent, so the code is stored here directly
				  // and the recompute comes from keyReleased.
				  if (e.getKeyCode() == KeyEvent.VK_ENTER){
					  rdbtnKiz.setSelected(true);		
						OrtakDegiskenler.setCinsiyet_OD(2);	
						baslikPanel.setBaslikPanelColor(2);
						hesaplaKutu.requestFocus();
					}
				}
				@Override
				public void keyReleased(KeyEvent e) {
					hesap.HesapYap();
				}
			});
			// A mouse click on the button raises an ActionEvent, which stores code 2, recolours
			// the header and recomputes.
			rdbtnKiz.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {	
					baslikPanel.setBaslikPanelColor(2);
					OrtakDegiskenler.setCinsiyet_OD(2);
					hesap.HesapYap();
				}
			});
			rdbtnKiz.setForeground(color_kiz);
			rdbtnKiz.setBounds(178,213, 155, 30);
			add(rdbtnKiz);
		
			// Boy maps to sex code 1.
			rdbtnErkek = new JRadioButton(rb.getString("cinsiyet_erkek"));
			rdbtnErkek.addKeyListener(new KeyAdapter() {
				@Override
				public void keyPressed(KeyEvent e) {
				  if (e.getKeyCode() == KeyEvent.VK_ENTER){
					  rdbtnErkek.setSelected(true);
					  OrtakDegiskenler.setCinsiyet_OD(1);
					  baslikPanel.setBaslikPanelColor(1);
					  hesaplaKutu.requestFocus();
					}
				}
				@Override
				public void keyReleased(KeyEvent e) {
					hesap.HesapYap();
				}
			});
			rdbtnErkek.addActionListener(new ActionListener() {
				public void actionPerformed(ActionEvent e) {
					baslikPanel.setBaslikPanelColor(1);
					OrtakDegiskenler.setCinsiyet_OD(1);
					hesap.HesapYap();
				}
			});
			rdbtnErkek.setForeground(color_erkek);
			// Boy is the default at construction; ancestorAdded may switch it from the shared
			// value.
			rdbtnErkek.setSelected(true);	
			rdbtnErkek.setBounds(178, 247, 155, 30);
			add(rdbtnErkek);
			// The group keeps the two buttons mutually exclusive.
			ButtonGroup grup1 = new ButtonGroup();
			grup1.add(rdbtnErkek);
			grup1.add(rdbtnKiz);
			JLabel lblNewLabel_3 = new JLabel(rb.getString("yil"));
			lblNewLabel_3.setBounds(286, 167, 69, 30);
			add(lblNewLabel_3);
			JLabel lblMt = new JLabel(rb.getString("tarih"));
			lblMt.setHorizontalAlignment(SwingConstants.TRAILING);
			lblMt.setBounds(27,29,144,30);
			add(lblMt);
			
			// Starts with the shared exam date.
			textFieldMt = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD());
			// Registered first, so the date is reformatted before the listeners below store it.
			TextFieldListenerMt textFieldListenerMt=new TextFieldListenerMt();
			textFieldListenerMt.listenerYap(textFieldMt,rb);
			textFieldMt.addKeyListener(new KeyAdapter() { 
				@Override
				public void keyReleased(KeyEvent e) {
					 // Enter, handled on release, commits the date to the shared store, moves to
					 // BMD and recomputes.
					 if (e.getKeyCode() == KeyEvent.VK_ENTER){
					      OrtakDegiskenler.setMuayene_tarih_OD(textFieldMt.getText());
					      textFieldBMD.requestFocus();
					      hesap.HesapYap();
					 }
				}
			});
			// Losing focus also commits the date, so leaving the field by mouse still saves it.
			textFieldMt.addFocusListener(new FocusAdapter() {
				@Override
				public void focusLost(FocusEvent arg0) {
					 OrtakDegiskenler.setMuayene_tarih_OD(textFieldMt.getText());
					 hesap.HesapYap();

				}
			});
			textFieldMt.setBackground(new Color(240, 240, 240));
			textFieldMt.setFont(new Font("Arial", Font.BOLD, 16));
			textFieldMt.setHorizontalAlignment(SwingConstants.CENTER);
			textFieldMt.setBounds(178, 29, 126, 30);
				
			add(textFieldMt);
			textFieldMt.setColumns(10);
			
			
			// Heading shown in bold, followed by two line breaks, before the italic text for each
			// reference.
			String bilgi_00=rb.getString("referanslar")+"\r\n "+"\r\n ";
			String bilgi_01=rb.getString("dexa_bilgi_1");
			String bilgi_02=rb.getString("dexa_bilgi_2");
			String bilgi_03=rb.getString("dexa_bilgi_3");
			String bilgi_04=rb.getString("dexa_bilgi_4");
			
			// The listener goes on a combo owned by another panel, so changing the reference there
			// drives this panel's age list.
			JComboBox<Object> comboBoxReferans=kutuPanel_Dexa_SDS_Calculator.getcomboBoxReferans();
			comboBoxReferans.addActionListener (new ActionListener() {
				public void actionPerformed(ActionEvent e) {
				   Degiskenler.referansIndex=comboBoxReferans.getSelectedIndex(); 
				   Degiskenler.referansItem=comboBoxReferans.getSelectedItem().toString();
				   
			  	   // The pane is cleared first, because BilgiRenginiDegistir only appends. Each
			  	   // index 0 to 4 then sets the scroll bar to its own fixed value and appends the
			  	   // heading plus one text. Indices 0 and 1 both use dexa_bilgi_1. Any other index
			  	   // leaves the pane empty.
			  	   sonucBilgiPanel_Dexa_SDS_Calculator.getTextPaneBilgi().setText("");
			  	   if(comboBoxReferans.getSelectedIndex()==0){
			  		   sonucBilgiPanel_Dexa_SDS_Calculator.getScrollPaneBilgi().getVerticalScrollBar().setValue(0);
			  		   BilgiRenginiDegistir(bilgi_00,1);
			  		   BilgiRenginiDegistir(bilgi_01,2);
			  	   }
			  	   if(comboBoxReferans.getSelectedIndex()==1){
			  		 sonucBilgiPanel_Dexa_SDS_Calculator.getScrollPaneBilgi().getVerticalScrollBar().setValue(27);
			  		 BilgiRenginiDegistir(bilgi_00,1);
			  		 BilgiRenginiDegistir(bilgi_01,2);
			  	   }
			  	   if(comboBoxReferans.getSelectedIndex()==2){
			  		 sonucBilgiPanel_Dexa_SDS_Calculator.getScrollPaneBilgi().getVerticalScrollBar().setValue(75);
			  		 BilgiRenginiDegistir(bilgi_00,1);
			  		 BilgiRenginiDegistir(bilgi_02,2);
			  	   }
			  	   if(comboBoxReferans.getSelectedIndex()==3){
			  		 sonucBilgiPanel_Dexa_SDS_Calculator.getScrollPaneBilgi().getVerticalScrollBar().setValue(125);
			  		 BilgiRenginiDegistir(bilgi_00,1);
			  		 BilgiRenginiDegistir(bilgi_03,2);
			  	   }
			  	   if(comboBoxReferans.getSelectedIndex()==4){
			  		 sonucBilgiPanel_Dexa_SDS_Calculator.getScrollPaneBilgi().getVerticalScrollBar().setValue(200);
			  		 BilgiRenginiDegistir(bilgi_00,1);
			  		 BilgiRenginiDegistir(bilgi_04,2);
			  	   }
			  	   
			  	sonucBilgiPanel_Dexa_SDS_Calculator.getTextPaneBilgi().setCaretPosition(0);
			  	// The age model follows the reference. For example, index 2 loads
			  	// dexa_Data_3.liste_3_yas; an index outside 0 to 4 keeps the current list.
			  	if (kutuPanel_Dexa_SDS_Calculator.getcomboBoxReferans().getSelectedIndex()==0) {
						comboBoxYas.setModel(new DefaultComboBoxModel<>(dexa_Data_1.liste_1_yas));
					}
					if (kutuPanel_Dexa_SDS_Calculator.getcomboBoxReferans().getSelectedIndex()==1) {
						comboBoxYas.setModel(new DefaultComboBoxModel<>(dexa_Data_2.liste_2_yas));
					}
					if (kutuPanel_Dexa_SDS_Calculator.getcomboBoxReferans().getSelectedIndex()==2) {
						comboBoxYas.setModel(new DefaultComboBoxModel<>(dexa_Data_3.liste_3_yas));
					}
					if (kutuPanel_Dexa_SDS_Calculator.getcomboBoxReferans().getSelectedIndex()==3) {
						comboBoxYas.setModel(new DefaultComboBoxModel<>(dexa_Data_4.liste_4_yas));
					}
					if (kutuPanel_Dexa_SDS_Calculator.getcomboBoxReferans().getSelectedIndex()==4) {
						comboBoxYas.setModel(new DefaultComboBoxModel<>(dexa_Data_5.liste_5_yas));
					}
					// The age resets to the first entry of the new list, and its index is stored
					// before recomputing.
					comboBoxYas.setSelectedIndex(0);
					Degiskenler.yasIndex=comboBoxYas.getSelectedIndex();
					hesap.HesapYap();	   
				}
			});
	}
	
	/**
	 * Must be called before any sex button is used or Enter is pressed on one.
	 */
	public void setBaslikPanel (PanelBaslik baslikPanel){
		this.baslikPanel=baslikPanel;
	}
	/**
	 * A new NumerikKontrol is built per key event. It first checks the event against the field,
	 * then caps the field at maksimum (200 for BMD).
	 */
	private void numerikKontroleGonder(JTextField textField,int maksimum,KeyEvent e){
		NumerikKontrol nk=new NumerikKontrol(rb);
		nk.NumerikKontrolYap(textField,e);
		nk.MaxKontrolYap(textField, maksimum);
	}
	
	/**
	 * Needed before the reference combo fires, since its listener writes into this panel's text
	 * pane.
	 */
	public void setSonucBilgiPanel(PanelSonucBilgi sonucBilgiPanel_Dexa_SDS_Calculator) {
		this.sonucBilgiPanel_Dexa_SDS_Calculator=sonucBilgiPanel_Dexa_SDS_Calculator;
		
	}
	
	/**
	 * renk 1 gives bold 12-point Arial in dark blue; any other value gives italic teal. Text is
	 * appended at the document end, so the call order is the display order.
	 */
	private  void BilgiRenginiDegistir(String bilgi,int renk){
		SimpleAttributeSet attributeSet= new SimpleAttributeSet();
		StyleConstants.setFontSize(attributeSet, 12);
		StyleConstants.setFontFamily(attributeSet,"Arial");
		if(renk==1){
		StyleConstants.setBold(attributeSet,true);
		StyleConstants.setForeground(attributeSet, new Color (80,90,166));
		}else{
		StyleConstants.setItalic(attributeSet, true);
		StyleConstants.setForeground(attributeSet, new Color (0,128,128));
		}
		Document doc=sonucBilgiPanel_Dexa_SDS_Calculator.getTextPaneBilgi().getStyledDocument();;
		try {
			// On a BadLocationException the stack trace is printed and the text is skipped.
			doc.insertString(doc.getLength(),bilgi,attributeSet);
		} catch (BadLocationException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Gives other classes access to the BMD field.
	 */
	public JTextField getTextFieldBMD() {
		return textFieldBMD;
	}


	/**
	 * Target of the Enter key on both sex buttons; must be set before they are used.
	 */
	public void setHesaplaKutu(JButton hesaplaKutu) {
		this.hesaplaKutu=hesaplaKutu;
		
	}

}
