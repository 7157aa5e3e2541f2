/*
 * Holds a lookup table for converting laboratory results from conventional units to SI units, as
 * plain public per-instance arrays with no methods. Each row of data_liste has four strings in the
 * column order that isimler names: analyte name, conventional unit, conversion factor and SI unit.
 * Index 2 of a row therefore lines up with the CONVERSION FACTOR header.
 */
package com.lorrerio.data;

public class Data_01 {
	
	/**
	 * Four headers whose positions 0 to 3 match the four fields of every data_liste row.
	 */
	public String[] isimler = {"MOLEKUL", "CURRENT UNIT ", "CONVERSION FACTOR", "SI UNIT"};
	
	/**
	 * Each row has exactly four entries, and code reading a row by index relies on that. The
	 * factor is stored as text and must be parsed before arithmetic; it uses a dot as the decimal
	 * separator, which Double.parseDouble accepts regardless of locale. Under the usual
	 * conventional-to-SI rule the conventional value is multiplied by the factor: creatinine 1.2
	 * mg/dl × 88.4 gives about 106.1 µmol/L, and glucose 90 mg/dl × 0.05555555556 gives 5.0
	 * mmol/L. Units such as mg/24 h convert to the matching per-24-hour SI unit.
	 */
	public String[][] data_liste = {
			{"1.25-Dihydroxyvitamin D(1.25(OH)2D)", "pg/ml", "2.4", "pmol/L"},
			{"11-Deoxycorticosterone", "ng/ml", "303", "pmol/L"},
			{"11-Deoxycortisol", "µg/dl", "29", "nmol/L"},
			{"17-Hydroxycorticosteroids", "mg/24 h", "2.759", "µmol/24 h"},
			{"17-Ketosteroids (urine)", "mg/24 h", "2.76", "µmol/24 h"},
			{"17-OH-pregnenolone", "ng/dl", "0.03", "nmol/L"},
			{"17-OH-progesterone", "µg/L", "3.03", "nmol/L"},
			{"17β-Estradiol (E2)", "pg/ml", "3.671", "pmol/L"},
			{"18-OH-corticosterone", "ng/dl", "27.9", "pmol/L"},
			{"25-Hydroxyvitamin D (25OHD)", "µg/L", "2.496", "nmol/L"},
			{"Adrenocorticotropic hormone (ACTH)", "pg/ml", "0.2202",	"pmol/L"},
			{"Alanine", "mg/dl", "112.2", "µmol/L"},
			{"Aldestrone", "ng/dl", "0.02777", "nmol/L"},
			{"Androstenedione", "ng/dl", "0.0349", "nmol/L"},
			{"Androsterone", "ng/dl", "0.0349", "nmol/L"},
			{"Angiotensin II", "pg/ml", "0.957", "pmol/L"},
			{"Angiotensinojen", "ng/ml", "0.000772", "nmol/L"},
			{"Arginine vasopressin", "pg/ml", "0.922", "pmol/L"},
			{"Bilirubin", "mg/dl", "17.1", "µmol/L"},
			{"Calcium", "mg/dl", "0.25", "mmol/L"},
			{"Calsitonin (human)", "ng/ml", "0.2926", "pmol/L"},
			{"Cholecystokinin (33)", "pg/ml", "0.2551", "pmol/L"},
			{"Corticosterone", "ng/ml", "2.89", "nmol/L"},
			{"Cortisol", "µg/dl", "27.59", "nmol/L"},
			{"C-peptide", "mg/dl", "33.3", "nmol/L"},
			{"Creatine", "mg/dl", "76.26", "µmol/L"},
			{"Creatinine", "mg/dl", "88.4", "µmol/L"},
			{"Dehydroepiandrosterone (DHEA)", "ng/dl", "0.0347", "nmol/L"},
			{"Dehydroepiandrosterone sulfate (DHEAS)", "µg/dl", "0.026", "µmol/L"},
			{"Dihydrotestosterone (DHT)", "ng/dl", "0.0344", "nmol/L"},
			{"Dopamin", "µg/24 h", "6.528", "nmol/24 h"},
			{"Epinephrine", "µg/24 h", "5.458", "nmol/24 h"},
			{"Estriol (E3)", "ng/ml", "3.47", "nmol/L"},
			{"Estrone (E1)", "pg/ml", "3.7", "pmol/L"},
			{"Etiocholanolone", "mg/24 h", "3.443", "µmol/24 h"},
			{"Fructose", "mg/dl", "0.05551", "mmol/L"},
			{"Galactose", "mg/dl", "0.05551", "mmol/L"},
			{"Gastric inhibitin peptide", "pg/ml", "0.2006", "pmol/L"},
			{"Gastrin", "pg/ml", "0.455", "pmol/L"},
			{"Glucagon", "pg/ml", "0.2869", "pmol/L"},
			{"Glucose", "mg/dl", "0.05555555556", "mmol/L"},
			{"Glycerol", "mg/dl", "0.1086", "mmol/L"},
			{"Growth hormone (GH)", "ng/ml", "0.465", "pmol/L"},
			{"Hyroxyproline", "mg/dl", "76.26", "µmol/L"},
			{"Insulin", "mIU/L", "7.175", "pmol/L"},
			{"Insulin-like growth factor I (IGF-I)", "ng/ml", "0.131", "nmol/L"},
			{"Insulin-like growth factor II (IGF-II)", "ng/ml", "0.134", "nmol/L"},
			{"Iodine (inorganic)", "mg/L", "7.88", "µmol/L"},
			{"Lactic acid", "mg/dl", "0.111", "mmol/L"},
			{"Leucine", "mg/dl", "74.24", "µmol/L"},
			{"Magnesium", "mg/dl", "0.411", "mmol/L"},
			{"Norepnephrine", "µg/24 h", "5.911", "nmol/24 h"},
			{"Pancreatic polypeptide", "pg/ml", "0.239", "pmol/L"},
			{"Parathyroid hormone intact (PTH intact)", "pg/ml", "0.1053", "pmol/L"},
			{"Phosphate", "mg/dl", "0.3229", "mmol/L"},
			{"Placental lactogen (human)", "mg/L", "46.3", "nmol/L"},
			{"Plasma renin activity (PRA)", "ng/h/L", "0.77", "pmol/h/L"},
			{"Pregnanediol", "mg/24 h", "3.12", "µmol/24 h"},
			{"Pregnanetriol", "mg/24 h", "2.972", "µmol/24 h"},
			{"Pregnenolone", "ng/ml", "3.16", "nmol/L"},
			{"Progesterone", "ng/dl", "0.0318", "nmol/L"},
			{"Prolactin", "ng/ml", "44.4", "pmol/L"},
			{"Pyruvate", "mg/dl", "113.6", "µmol/L"},
			{"Secretin", "pg/ml", "0.3272", "pmol/L"},
			{"Serotonin", "µg/dl", "0.05675", "µmol/L"},
			{"µ-Hydroxybutyrate", "mg/dl", "96.05", "µmol/L"},
			{"Testosterone", "ng/dl", "0.03467", "nmol/L"},
			{"Thyrotropin releasing hormone", "pg/ml", "2.759", "pmol/L"},
			{"Thyroxine (tetraiodothyronine) T4", "µg/dl", "12.87", "nmol/L"},
			{"Tri-iodothyronine (T3)", "ng/dl", "0.01536", "nmol/L"},
			{"Tri-iodothyronine. free T3 (FT3)", "ng/L", "1.536", "pmol/L"},
			{"Tryptophan", "mg/dl", "48.97", "µmol/L"},
			{"Tyroxine. free T4 (FT4)", "ng/dl", "12.87", "pmol/L"},
			{"Vanillylmandelic acid (VMA)", "mg/L", "5.05", "µmol/L"},
			{"vasopressin", "pg/ml", "0.99", "pmol/L"},
			{"Vitamin D3 (cholecalciferol)", "ng/ml", "2.599", "nmol/L"}
		};
}
