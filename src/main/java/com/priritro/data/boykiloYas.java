/*
 * Finds the age whose reference row has an M value closest to a given measurement, and returns
 * that age. Ara turns three integer codes into a key like CDC_BOY_K and loads the matching table
 * of [age, L, M, S] rows through list_gonder. It then builds a scored copy of every row, passes it
 * to DiziSirala.Sirala and reads the age from the first row that comes back. The loaded table
 * stays in the field list between calls.
 */
package com.priritro.data;

import com.priritro.ortakaraclar.DiziSirala;

public class boykiloYas {
	/**
	 * Holds the table from the last list_gonder call that matched; because it is a field, it
	 * survives between calls on the same object.
	 */
	double[][] list; 
	
	/**
	 * gelen_boy_kilo is compared with column 2 (M) of each row. Any code outside the listed values
	 * leaves that part of the key as an empty string, so no table name can match.
	 */
	public  double Ara(double gelen_boy_kilo,int cinsiyet,int datatip, int referansTuru) throws ClassNotFoundException { 
		//cinsiyet bilgisine göre kullanılacak CDC slash WHO veri kümesi yollanır.
				//cinsiyet 1 = Erkek ,2=Kadın
				//tip ürünü bizden istenir.
				// 1 boy , 2 kilo  , 3 bc
				//referans türü 0 = ON,1=CDC,2=WHO  
		    	String cins="";      
				String tip="";
				String referans="";
				      if (cinsiyet==1) { 
				    	  cins="E";
				      }
				      if (cinsiyet==2){
				    	  cins="K"; 
				      }
				      
				      if (datatip==1) {
				    	  tip="BOY";
				      }
				      if (datatip==2) {
				    	  tip="KILO";
				      }
				      if (datatip==3) {
				    	  tip="BC";
				      }
				         
				      if (referansTuru==0) {
				    	  referans="ON";
				      }
				      if (referansTuru==1) {
				    	  referans="CDC";
				      }
				      if (referansTuru==2) {
				    	  referans="WHO";
				      }
				      
				      double boyveyakilo=gelen_boy_kilo;
				      
					            // The key is reference_type_sex; for example cinsiyet 2, datatip 1
					            // and referansTuru 1 give CDC_BOY_K. At most one of the equals
					            // tests below can match, yet every table object is constructed
					            // whether it is used or not.
					            String sql=referans+"_"+tip+"_"+cins;
					            ON_KILO_E on_kilo_e=new ON_KILO_E();
								ON_KILO_K on_kilo_k=new ON_KILO_K();
								
								
								ON_BOY_E on_boy_e=new ON_BOY_E();
								ON_BOY_K on_boy_k=new ON_BOY_K();
								
								ON_BC_E on_bc_e=new ON_BC_E();
								ON_BC_K on_bc_k=new ON_BC_K();

								ON_BMI_E on_bmi_e=new ON_BMI_E();
								ON_BMI_K on_bmi_k=new ON_BMI_K();

					            if (sql.equals("ON_KILO_E")) {list=on_kilo_e.list_gonder();}
								if (sql.equals("ON_KILO_K")) {list=on_kilo_k.list_gonder(); }

								if (sql.equals("ON_BOY_E")) {list=on_boy_e.list_gonder();}
								if (sql.equals("ON_BOY_K")) {list=on_boy_k.list_gonder(); }

								
								if (sql.equals("ON_BC_E")) {list=on_bc_e.list_gonder();}
								if (sql.equals("ON_BC_K")) {list=on_bc_k.list_gonder(); }

								if (sql.equals("ON_BMI_E")) {list=on_bmi_e.list_gonder();}
								if (sql.equals("ON_BMI_K")) {list=on_bmi_k.list_gonder(); }

								
								CDC_KILO_E cdc_kilo_e=new CDC_KILO_E();
								CDC_KILO_K cdc_kilo_k=new CDC_KILO_K();
								CDC_BOY_E cdc_boy_e=new CDC_BOY_E();
								CDC_BOY_K cdc_boy_k=new CDC_BOY_K();
								CDC_BC_E cdc_bc_e=new CDC_BC_E();
								CDC_BC_K cdc_bc_k=new CDC_BC_K();
								CDC_BMI_E cdc_bmi_e=new CDC_BMI_E();
								CDC_BMI_K cdc_bmi_k=new CDC_BMI_K();

					            if (sql.equals("CDC_KILO_E")) {list=cdc_kilo_e.list_gonder();}
								if (sql.equals("CDC_KILO_K")) {list=cdc_kilo_k.list_gonder(); }

								if (sql.equals("CDC_BOY_E")) {list=cdc_boy_e.list_gonder();}
								if (sql.equals("CDC_BOY_K")) {list=cdc_boy_k.list_gonder(); }

								if (sql.equals("CDC_BC_E")) {list=cdc_bc_e.list_gonder();}
								if (sql.equals("CDC_BC_K")) {list=cdc_bc_k.list_gonder(); }
								
								if (sql.equals("CDC_BMI_E")) {list=cdc_bmi_e.list_gonder();}
								if (sql.equals("CDC_BMI_K")) {list=cdc_bmi_k.list_gonder(); }

								
								WHO_KILO_E who_kilo_e=new WHO_KILO_E();
								WHO_KILO_K who_kilo_k=new WHO_KILO_K();
								
								WHO_BOY_E who_boy_e=new WHO_BOY_E();
								WHO_BOY_K who_boy_k=new WHO_BOY_K();
								
								WHO_BC_E who_bc_e=new WHO_BC_E();
								WHO_BC_K who_bc_k=new WHO_BC_K();

								WHO_BMI_E who_bmi_e=new WHO_BMI_E();
								WHO_BMI_K who_bmi_k=new WHO_BMI_K();

								
					            if (sql.equals("WHO_KILO_E")) {list=who_kilo_e.list_gonder();}
								if (sql.equals("WHO_KILO_K")) {list=who_kilo_k.list_gonder(); }

								
								if (sql.equals("WHO_BOY_E")) {list=who_boy_e.list_gonder();}
								if (sql.equals("WHO_BOY_K")) {list=who_boy_k.list_gonder(); }

								if (sql.equals("WHO_BC_E")) {list=who_bc_e.list_gonder();}
								if (sql.equals("WHO_BC_K")) {list=who_bc_k.list_gonder(); }

								
								if (sql.equals("WHO_BMI_E")) {list=who_bmi_e.list_gonder();}
								if (sql.equals("WHO_BMI_K")) {list=who_bmi_k.list_gonder(); }

								
								
						  	// If no key matched, for instance with datatip 4, list still holds the
						  	// table from an earlier call on this object, or is null on the first
						  	// call, in which case this line throws NullPointerException.
						  	int satir_sayisi=list.length;
						
							
				            
				            
			                
			                // 0.index  farkın mútlak degeri, 1.index id , 2.index yaş degeri , 3.index L  degeri,4.index M degeri,5.index S degeri
					
							double [][] fark_mut=new double[satir_sayisi][6]; 
							// Column 1 keeps the original row index, so the source row can still
							// be identified in the array Sirala returns.
							for (int i = 0; i < list.length; i++) {
				            	int id=i;
				            	double yas =list[i][0];
				            	double L =list[i][1];
				            	double M =list[i][2];
				            	double S =list[i][3];
				            	
				            	// Worked example: an input of 110 against M values 108, 111 and
				            	// 115 gives differences of 2, 1 and 5, making the row with M 111
				            	// the nearest.
				            	double fm=Math.abs(boyveyakilo-M);
				            	fark_mut[i][0]=fm;
				            	fark_mut[i][1]=id;
				            	fark_mut[i][2]=yas;
				            	fark_mut[i][3]=L;
				            	fark_mut[i][4]=M;
				            	fark_mut[i][5]=S;
							}
							
							DiziSirala ds=new DiziSirala();
							fark_mut=ds.Sirala(fark_mut);
							
							// The age is read from row 0 of the returned array, so the result is
							// the nearest row only insofar as Sirala puts the smallest column 0
							// first. An empty table makes this index throw
							// ArrayIndexOutOfBoundsException.
							double x_yasi =fark_mut[0][2];
							
							
							
							return x_yasi;
	
		
	}
	
		
	}
