/*
 * Holds the English and Gujarati titles of four items, in the same order. One index picks the same
 * item in both arrays.
 */
package norvetix.saikanta.com.norvetix;

public class Constants {

    public static final String[] bahucharListEng = {"Anand No Garbo", "Bahuchar Bavani", "Narsang Veer No Garbo", " Bahuchar Stuti"};
    public static final String[] bahucharListGujarati = {"આનંદ નો ગરબો", "બહુચર બાવની","નારસંગ વીર નો ગરબો","બહુચર સ્તુતિ "};

}
