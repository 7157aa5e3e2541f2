/*
 * Builds a Swing form for exam date, birth date, weight, height, head circumference and sex, with
 * a result text pane beside it. Most inputs are copied into shared static state (OrtakDegiskenler,
 * plus Degiskenler for head circumference), and hesap_YAP on the injected Hesap is called after
 * edits, on focus loss, and whenever the panel is shown. The header panel, calculate button and
 * Hesap come in through setters after construction, and the listeners dereference them, so they
 * must be set before the panel is displayed or receives events. Enter moves focus in a fixed
 * order: exam date, birth date, weight, height, head circumference if it is visible, then the
 * unselected sex radio, then the calculate button.
 */
package com.priritro.paneller;

import _30_OrtakDegiskenler.OrtakDegiskenler;

import com.priritro.degiskenler.Degiskenler;
import com.priritro.dt_textfield_bean.TextFieldListenerDtBean;
import com.priritro.hesap.Hesap;
import com.priritro.kaydet.PanelPopupMenu;
import com.priritro.mt_textfield_bean.TextFieldListenerMt;
import com.priritro.ortakaraclar.NumerikKontrol;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusAdapter;
import java.awt.event.FocusEvent;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.ResourceBundle;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.SwingConstants;
import javax.swing.border.TitledBorder;
import javax.swing.event.AncestorEvent;
import javax.swing.event.AncestorListener;

/**
 * Keeps no computed values of its own; everything it shows is read back from, or written to, the
 * shared static holders.
 */
public class PanelBuyumeDegerlendir extends JPanel {

	
	private static final long serialVersionUID = 1L;
	private JTextField textField_DogumTarih;
	private JTextField textField_MuayeneTarih;
	private JTextField textField_Agirlik;
	private JTextField textField_Boy;
	private JRadioButton rdbtn_Kiz;
	private JRadioButton rdbtn_Erkek;
	
	/**
	 * Null until setBaslikPanel is called; the handlers pass it 1 for the Erkek button and 2 for
	 * the Kiz button, the same codes stored as sex in OrtakDegiskenler.
	 */
	private PanelBaslik baslikPanel;
	/**
	 * Only used as the Enter target from either sex radio button, so focus leaves the radio and
	 * its focusLost handler fires.
	 */
	private JButton hesaplaKutu;
	
	/**
	 * Null until setHesap_Growth_Evaluator; any field event before injection throws
	 * NullPointerException, except birth-date focus loss, whose handler swallows exceptions.
	 */
	private Hesap hesap_Growth_Evaluator;
	private JTextPane textPaneSonuc;
	
	private JLabel lbl_BasCevresi;
	private JTextField textField_BasCevresi;
	private JLabel lbl_Cm2;
	
	/**
	 * Applied only as the foreground of the matching radio button.
	 */
	private Color color_erkek = new Color(51, 125, 235) ;
	private Color color_kiz = new Color(255, 0, 102) ;
	private JButton kopyalaKutu;
	
	
	

	
	/**
	 * Every visible label text comes from rb by key, and rb is also handed to the field listeners
	 * and to each numeric check.
	 */
	public PanelBuyumeDegerlendir(ResourceBundle rb) {
		
		
//************* Ancestor Listener ekleniyor *******************************
		
			addAncestorListener(new AncestorListener() {
				@Override 
				public void ancestorAdded(AncestorEvent event) {
					
					// Code 1 selects Erkek and code 2 selects Kiz; any other value keeps the
					// current selection, which is Erkek by default. setSelected fires no
					// ActionListener, so the shared sex code is not rewritten here.
					if (OrtakDegiskenler.getCinsiyet_OD()==1)
					{ 
						rdbtn_Erkek.setSelected(true);
						baslikPanel.setBaslikPanelColor(1);
					}

					if (OrtakDegiskenler.getCinsiyet_OD()==2)
					{
						rdbtn_Kiz.setSelected(true);
						baslikPanel.setBaslikPanelColor(2);
					}

					// Refilled each time the panel joins a displayed hierarchy, so values entered
					// in other panels appear here; head circumference is not restored by this
					// handler.
					textField_MuayeneTarih.setText(OrtakDegiskenler.getMuayene_tarih_OD());
					
					textField_DogumTarih.setText(OrtakDegiskenler.getDogum_tarih_OD());
					
					textField_Agirlik.setText(OrtakDegiskenler.getKilo_OD());
					
					textField_Boy.setText(OrtakDegiskenler.getBoy_OD());

					// Runs after all fields are refilled so the calculation sees one consistent
					// set.
					hesap_Growth_Evaluator.hesap_YAP();				
					}

				@Override
				public void ancestorMoved(AncestorEvent event) {}
				
				@Override
				public void ancestorRemoved(AncestorEvent event) {}
			});
				 
			//****************** Ancestor Listener Tamam **************************************************************	
			
		setLayout(new BorderLayout(0, 0));
		
		JPanel Veri_Giris_Panel = new JPanel();
		// Each time the input panel is shown, focus starts in the birth-date field rather than in
		// the exam date above it.
		Veri_Giris_Panel.addAncestorListener(new AncestorListener() {
			
			@Override
			public void ancestorAdded(AncestorEvent arg0) {
				textField_DogumTarih.requestFocus(); //Focus dogum tarihinde			
			}
			
			@Override
			public void ancestorMoved(AncestorEvent arg0) {
							
			}

			@Override
			public void ancestorRemoved(AncestorEvent arg0) {
				
			}
		});
		Veri_Giris_Panel.setBorder(new TitledBorder(null, rb.getString("veri_giris_panel_title"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		// Under BorderLayout.WEST only the width of 350 matters; the height is stretched to fit
		// the container.
		Veri_Giris_Panel.setPreferredSize(new Dimension(350, 10));
		add(Veri_Giris_Panel, BorderLayout.WEST);
		// A null layout is what makes the setBounds calls take effect; rows sit at y 44, 85, 145,
		// 185, 225, 275 and 310.
		Veri_Giris_Panel.setLayout(null);
		
		JLabel lbl_DogumTarih = new JLabel(rb.getString("dogum_tarih"));
		lbl_DogumTarih.setPreferredSize(new Dimension(55, 30));
		lbl_DogumTarih.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_DogumTarih.setBounds(15, 85, 126, 30);
		Veri_Giris_Panel.add(lbl_DogumTarih);
		
		textField_DogumTarih = new JTextField();
		textField_DogumTarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_DogumTarih.setFont(new Font("Arial", Font.BOLD, 16));
		TextFieldListenerDtBean textFieldListener = new TextFieldListenerDtBean();
		textFieldListener.listenerYap(textField_DogumTarih,rb); // dogum tarihi textField
		
		// Enter skips to weight and selects its contents, so typing replaces the old value instead
		// of appending to it.
		textField_DogumTarih.addKeyListener(new KeyAdapter() {
			
			public void keyPressed(KeyEvent e) {
				
					if (e.getKeyCode()==KeyEvent.VK_ENTER) {
						
						textField_Agirlik.requestFocus();
						textField_Agirlik.selectAll();
				}
			}		
			});
		
		textField_DogumTarih.addFocusListener(new FocusAdapter() {
				
				@Override
				public void focusLost(FocusEvent e) {
					
					// The text is stored before recomputing; any exception from hesap_YAP is
					// discarded here, unlike in the other handlers.
					OrtakDegiskenler.setDogum_tarih_OD(textField_DogumTarih.getText());
					
					try {
						
						hesap_Growth_Evaluator.hesap_YAP();						
						
					} catch (Exception e1) {}				
							
				}		
			});
		
		
		
		
		textField_DogumTarih.setBounds(147, 85, 146, 30);
		Veri_Giris_Panel.add(textField_DogumTarih);
		
		JLabel lbl_MuayeneTarih = new JLabel(rb.getString("muayene_tarih"));
		lbl_MuayeneTarih.setPreferredSize(new Dimension(55, 30));
		lbl_MuayeneTarih.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_MuayeneTarih.setBounds(15, 44, 126, 30);
		Veri_Giris_Panel.add(lbl_MuayeneTarih);
		
		// Starts with the shared exam date; the grey background sets it apart from the other
		// inputs.
		textField_MuayeneTarih = new JTextField(OrtakDegiskenler.getMuayene_tarih_OD());
		textField_MuayeneTarih.setBackground(new Color(240, 240, 240));
		TextFieldListenerMt textFieldListenerMt = new TextFieldListenerMt();
		textFieldListenerMt.listenerYap(textField_MuayeneTarih, rb); // muayene tarihi textField

		textField_MuayeneTarih.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
			
				// Leaving the field commits its text and recomputes.
				OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
				
				hesap_Growth_Evaluator.hesap_YAP();				
			}		
		});
		
		textField_MuayeneTarih.addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyPressed(KeyEvent e) {
				
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {			
									
						// Enter commits the date, and the focus move that follows also triggers
						// the focusLost handler above, which stores the date again and recomputes.
						OrtakDegiskenler.setMuayene_tarih_OD(textField_MuayeneTarih.getText());
						textField_DogumTarih.requestFocus(); //dogum tarihine gec	
				}
			}		
			});
		
		
		textField_MuayeneTarih.setFont(new Font("Arial", Font.BOLD, 16));
		textField_MuayeneTarih.setHorizontalAlignment(SwingConstants.CENTER);
		textField_MuayeneTarih.setBounds(147, 44, 146, 30);
		Veri_Giris_Panel.add(textField_MuayeneTarih);
		textField_MuayeneTarih.setColumns(10);
		
		
		JLabel lbl_Agirlik = new JLabel(rb.getString("kilo"));
		lbl_Agirlik.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Agirlik.setBounds(15, 145, 126, 30);
		Veri_Giris_Panel.add(lbl_Agirlik);
		
		textField_Agirlik = new JTextField();
		// Focus loss only recomputes; the weight text itself is stored in keyReleased.
		textField_Agirlik.addFocusListener(new FocusAdapter() {

			@Override
			public void focusLost(FocusEvent e) {
				
				hesap_Growth_Evaluator.hesap_YAP();
				
				}		
		});
		textField_Agirlik.addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyPressed(KeyEvent e) {
				
				// The numeric check runs on pressed, typed and released events, each time with an
				// upper limit of 200.
				numerikKontroleGonder(textField_Agirlik,200,e,rb);
			
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					textField_Boy.requestFocus();
					textField_Boy.selectAll();
				}	
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				numerikKontroleGonder(textField_Agirlik,200,e,rb);
				// Each key release stores the current text and recomputes, so the result follows
				// every keystroke.
				OrtakDegiskenler.setKilo_OD(textField_Agirlik.getText());
				hesap_Growth_Evaluator.hesap_YAP();
			}

			
			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textField_Agirlik,200,e,rb);			
			}
		});

		textField_Agirlik.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Agirlik.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Agirlik.setBounds(147, 145, 99, 30);
		Veri_Giris_Panel.add(textField_Agirlik);
		textField_Agirlik.setColumns(10);
		
		JLabel lbl_Kg = new JLabel("kg");
		lbl_Kg.setFont(new Font("Tahoma", Font.BOLD, 11));
		lbl_Kg.setHorizontalAlignment(SwingConstants.LEFT);
		lbl_Kg.setBounds(250, 145, 69, 30);
		Veri_Giris_Panel.add(lbl_Kg);
		
		JLabel lbl_Boy = new JLabel(rb.getString("boy"));
		lbl_Boy.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_Boy.setBounds(15, 185, 126, 30);
		Veri_Giris_Panel.add(lbl_Boy);
		
		textField_Boy = new JTextField();
		textField_Boy.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				hesap_Growth_Evaluator.hesap_YAP();
			}
		});
		textField_Boy.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				numerikKontroleGonder(textField_Boy,200,e,rb);
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					// Visibility picks the target. If head circumference is hidden and Erkek is
					// selected, Enter moves focus to Kiz, the unselected choice.
					if (textField_BasCevresi.isVisible()) {
						textField_BasCevresi.requestFocus();
					}

					if (!textField_BasCevresi.isVisible()) {
						if (rdbtn_Erkek.isSelected()) {
							rdbtn_Kiz.requestFocus();
						}
						else
						{
							rdbtn_Erkek.requestFocus();
						}

					}			
				}	
			}
			
			@Override
			public void keyReleased(KeyEvent e) {
				numerikKontroleGonder(textField_Boy,200,e,rb);
				OrtakDegiskenler.setBoy_OD(textField_Boy.getText());
				hesap_Growth_Evaluator.hesap_YAP();
			}
			
			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textField_Boy,200,e,rb);
			}
		});
		textField_Boy.setFont(new Font("Arial", Font.BOLD, 16));
		textField_Boy.setHorizontalAlignment(SwingConstants.CENTER);
		textField_Boy.setBounds(147, 185, 99, 30);
		Veri_Giris_Panel.add(textField_Boy);
		textField_Boy.setColumns(10);
		
		JLabel lbl_Cm = new JLabel("cm");
		lbl_Cm.setFont(new Font("Tahoma", Font.BOLD, 11));
		lbl_Cm.setHorizontalAlignment(SwingConstants.LEFT);
		lbl_Cm.setBounds(250, 185, 69, 30);
		Veri_Giris_Panel.add(lbl_Cm);
		
		lbl_BasCevresi = new JLabel(rb.getString("bas_cevresi"));
		lbl_BasCevresi.setHorizontalAlignment(SwingConstants.RIGHT);
		lbl_BasCevresi.setBounds(15, 225, 126, 30);
		Veri_Giris_Panel.add(lbl_BasCevresi);
		
		textField_BasCevresi = new JTextField();
		textField_BasCevresi.addFocusListener(new FocusAdapter() {
			@Override
			public void focusLost(FocusEvent e) {
				hesap_Growth_Evaluator.hesap_YAP();
			}
		});
		// Visible by default; the getters for this field and its labels let other code hide them,
		// which changes where Enter from height goes.
		textField_BasCevresi.setVisible(true);
		textField_BasCevresi.addKeyListener(new KeyAdapter() {
			@Override
			public void keyPressed(KeyEvent e) {
				numerikKontroleGonder(textField_BasCevresi,200,e,rb);
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					if (rdbtn_Erkek.isSelected()) {
						rdbtn_Kiz.requestFocus();
					}
					else
					{
						rdbtn_Erkek.requestFocus();
					}
				}	
			}
			@Override
			public void keyReleased(KeyEvent e) {
				numerikKontroleGonder(textField_BasCevresi,200,e,rb);
				// Stored in Degiskenler rather than OrtakDegiskenler, which is why ancestorAdded
				// does not bring it back.
				Degiskenler.bas_cevresi_txt=textField_BasCevresi.getText();
				hesap_Growth_Evaluator.hesap_YAP();
			}
			@Override
			public void keyTyped(KeyEvent e) {
				numerikKontroleGonder(textField_BasCevresi,200,e,rb);
			}
		});
		textField_BasCevresi.setFont(new Font("Arial", Font.BOLD, 16));
		textField_BasCevresi.setHorizontalAlignment(SwingConstants.CENTER);
		textField_BasCevresi.setBounds(147, 225, 99, 30);
		Veri_Giris_Panel.add(textField_BasCevresi);
		textField_BasCevresi.setColumns(10);
		
		lbl_Cm2 = new JLabel("cm");
		lbl_Cm2.setFont(new Font("Tahoma", Font.BOLD, 11));
		lbl_Cm2.setPreferredSize(new Dimension(0, 30));
		lbl_Cm2.setHorizontalAlignment(SwingConstants.LEFT);
		lbl_Cm2.setBounds(250, 225, 69, 30);
		Veri_Giris_Panel.add(lbl_Cm2);
		
		JLabel lblNewLabel = new JLabel(rb.getString("cinsiyet"));
		lblNewLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		lblNewLabel.setPreferredSize(new Dimension(55, 30));
		lblNewLabel.setBounds(15, 275, 126, 30);
		Veri_Giris_Panel.add(lblNewLabel);
		
		rdbtn_Kiz = new JRadioButton(rb.getString("cinsiyet_kiz"));
		rdbtn_Kiz.addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent e) {
				// Leaving either radio recomputes; this also happens when Enter sends focus on to
				// the calculate button.
				hesap_Growth_Evaluator.hesap_YAP();				
			}
			
			
		});

		rdbtn_Kiz.addKeyListener(new KeyAdapter() {	
			
			@Override
			public void keyPressed(KeyEvent e) {
				// Enter selects Kiz, stores code 2 and recolours the header; the recompute comes
				// from focusLost when focus moves to the calculate button.
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					
					rdbtn_Kiz.setSelected(true);
					
					OrtakDegiskenler.setCinsiyet_OD(2);
					
					baslikPanel.setBaslikPanelColor(2);
					
					hesaplaKutu.requestFocus();
					
			}
			}
		@Override
		public void keyReleased(KeyEvent e){}	
			
		});
		
		// Handles selection by mouse or space bar: recolour, store code 2, recompute.
		rdbtn_Kiz.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				baslikPanel.setBaslikPanelColor(2);
				OrtakDegiskenler.setCinsiyet_OD(2);
				hesap_Growth_Evaluator.hesap_YAP();
			}
		});
		rdbtn_Kiz.setForeground(color_kiz);
		rdbtn_Kiz.setPreferredSize(new Dimension(0, 30));
		rdbtn_Kiz.setBounds(147, 275, 155, 30);
		Veri_Giris_Panel.add(rdbtn_Kiz);
		
		rdbtn_Erkek = new JRadioButton(rb.getString("cinsiyet_erkek"));
		rdbtn_Erkek.addFocusListener(new FocusAdapter() {
			
			@Override
			public void focusLost(FocusEvent e) {
				hesap_Growth_Evaluator.hesap_YAP();				
			}
			
			
		});
		rdbtn_Erkek.addKeyListener(new KeyAdapter() {
			
			@Override
			public void keyPressed(KeyEvent e) {
				if (e.getKeyCode()==KeyEvent.VK_ENTER) {
					// Same sequence as for Kiz but with code 1; this button's keyReleased also
					// recomputes on every key release.
					rdbtn_Erkek.setSelected(true);
					
					OrtakDegiskenler.setCinsiyet_OD(1);

					baslikPanel.setBaslikPanelColor(1);
					
					hesaplaKutu.requestFocus();			
				}
			}
			
			@Override
			public void keyReleased(KeyEvent e){
				
				hesap_Growth_Evaluator.hesap_YAP();
			}
		});
		
		rdbtn_Erkek.addActionListener(new ActionListener() {
			
			@Override
			public void actionPerformed(ActionEvent e) {
				baslikPanel.setBaslikPanelColor(1);
				OrtakDegiskenler.setCinsiyet_OD(1);
				hesap_Growth_Evaluator.hesap_YAP();
			}
		});
		
		// The default selection, in effect until ancestorAdded reads a stored sex code.
		rdbtn_Erkek.setSelected(true);
		rdbtn_Erkek.setForeground(color_erkek);
		rdbtn_Erkek.setPreferredSize(new Dimension(0, 30));
		rdbtn_Erkek.setBounds(147, 310, 155, 30);
		Veri_Giris_Panel.add(rdbtn_Erkek);
		
		// The group makes the two choices exclusive; Erkek is already selected when it joins, so
		// it stays the group's selection.
		ButtonGroup grup1 = new ButtonGroup();
		grup1.add(rdbtn_Erkek);
		grup1.add(rdbtn_Kiz);
		
		//********** RIGHT VE SONUC PANEL ****************
				
		JPanel Sonuc_Bilgi_Panel = new JPanel();
		add(Sonuc_Bilgi_Panel, BorderLayout.CENTER);
		Sonuc_Bilgi_Panel.setLayout(new BorderLayout(0, 0));
		
		JPanel Panel_Sonuc = new JPanel();
		Panel_Sonuc.setBorder(new TitledBorder(null, rb.getString("sonuc_panel_title"), TitledBorder.LEADING, TitledBorder.TOP, null, null));
		Sonuc_Bilgi_Panel.add(Panel_Sonuc, BorderLayout.CENTER);
		Panel_Sonuc.setLayout(new BorderLayout(0, 0));
		
		textPaneSonuc = new JTextPane();
		textPaneSonuc.setMargin(new Insets(10, 5, 5, 5));

		
		JScrollPane scrollPane_Sonuc = new JScrollPane(textPaneSonuc);
		// Built for the result pane with the same bundle; the instance is not kept in a field.
		new PanelPopupMenu(rb,textPaneSonuc);
		
		Panel_Sonuc.add(scrollPane_Sonuc, BorderLayout.CENTER);
		
	}
	
//*******************************************************************************************

	
	private String getBugun() {
		

		// The pattern gives a two-digit day, a two-digit month and a four-digit year separated by
		// dots, formatted in the default time zone.
		DateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy");
		Date date = new Date();
		String formatliBugun = dateFormat.format(date);

		
		return formatliBugun;
	}

	/**
	 * A new NumerikKontrol is made for each key event; the character check runs before the maximum
	 * check.
	 */
	private void numerikKontroleGonder(JTextField textField, int maksimum, KeyEvent e,ResourceBundle rb) {
	
		NumerikKontrol nk = new NumerikKontrol( rb);
		nk.NumerikKontrolYap(textField,e);
		nk.MaxKontrolYap(textField,maksimum);
		
	}
	/**
	 * Must be called before the panel is first displayed, because ancestorAdded colours the header
	 * straight away.
	 */
	public void setBaslikPanel(PanelBaslik baslikPanel) {
		
		this.baslikPanel=baslikPanel;
	}

	public void setKutuHesapla(JButton hesaplaKutu) {
		
		this.hesaplaKutu=hesaplaKutu;		
	}

	public void setKutuKopyala(JButton kopyalaKutu) {
		
		this.kopyalaKutu=kopyalaKutu;		
	}

	public JTextField getTextField_DogumTarih() {
		return textField_DogumTarih;
	}

	/**
	 * Must be set before any input event or display, since nearly every handler calls hesap_YAP on
	 * it.
	 */
	public void setHesap_Growth_Evaluator(Hesap hesap_Growth_Evaluator) {
		
		this.hesap_Growth_Evaluator=hesap_Growth_Evaluator;		
	}

	/**
	 * Exposed to outside code; nothing in this class writes text into the pane.
	 */
	public JTextPane getTextPaneSonuc() {
		
		return textPaneSonuc;
	}

	public JLabel getLbl_BasCevresi() {
		return lbl_BasCevresi;
	}

	public JTextField getTextField_BasCevresi() {
		return textField_BasCevresi;
	}

	public JLabel getLbl_Cm2() {
		return lbl_Cm2;
	}

	public JRadioButton getRdbtn_Kiz() {
		return rdbtn_Kiz;
	}

	public JRadioButton getRdbtn_Erkek() {
		return rdbtn_Erkek;
	}

	/**
	 * The listeners read this field at event time, so they act on a replacement; the new button
	 * gets none of the listeners, the group membership or the bounds of the old one.
	 */
	public void setRdbtn_Kiz(JRadioButton rdbtn_Kiz) {
		this.rdbtn_Kiz = rdbtn_Kiz;
	}

	public void setRdbtn_Erkek(JRadioButton rdbtn_Erkek) {
		this.rdbtn_Erkek = rdbtn_Erkek;
	}

	public JTextField getTextField_MuayeneTarih() {
		return textField_MuayeneTarih;
	}

	
	}
