package nl.renrera.StarterTrainerLite;

import android.util.Log;

import java.util.Arrays;

/**
 * Stateless helpers that compare sung frequencies with target note positions.
 */
public class Analyse {
	//////////////////////////////////////////////////////////////////////////////////////
	// deze functie berekent de afstand van de gegeven nootpositie ten opzicht van 
	// de gezongen noot in aantal halve-tonen
			public int[][] afstandOpdrachtGezongen(double[] frequentiesPerNootArray, int[]nootSelectie, double sampleFreqenties[], int stemsoort) {
				// Row 0 holds the semitone distance and row 1 the cents. Columns index notes, so
				// at most 8 notes fit, and nootSelectie must be at least as long as the frequency
				// array.
				int[][] afstanden = new int[8][8];
				double nootFreqOndergrens;
				double nootFreqBovengrens;
				double zangNootFreq;
				int verschil;
				int oktaaf = 1;
				//val cents op 0 voor de gevallen dat ze niet gebruikt worden
				double cents = 0;
				for (int i = 0; i < frequentiesPerNootArray.length; i++) {
					// If no k matches, the position stays 0 and the distance is computed from 0.
					int zangNootPositie = 0;
					cents = 0;
					// opzoeken gezongen noot in array sampleFrequenties - neem onder- en bovenmarge van een halve-toon 
					
					if (frequentiesPerNootArray[i] > 0){ // alleen uitvoeren bij een gezongen noot
						// Only indices 1 to 12 are searched, so sampleFreqenties needs at least 13
						// entries. When several k match, the last match wins.
						for (int k = 1;k<13;k++){
							//verlaag ondergrens en verhoog bovengrens door coulant met te verschuiven			
							nootFreqBovengrens=sampleFreqenties[k]*1.0293022;
							// This equals f / 1.0293022, so the window is symmetric in ratio. For
							// f = 440 it runs from about 427.47 to 452.89.
							nootFreqOndergrens=sampleFreqenties[k]*(sampleFreqenties[k]/nootFreqBovengrens);
							//kijk of frequentie bereikt in de enkele, halve, dubbele of kwart frequenties (octave omlaag of omhoog)
							if ((frequentiesPerNootArray[i] >= nootFreqOndergrens && frequentiesPerNootArray[i] <= nootFreqBovengrens)|| 
							(frequentiesPerNootArray[i]/2 >= nootFreqOndergrens && frequentiesPerNootArray[i]/2 <= nootFreqBovengrens) ||
							(frequentiesPerNootArray[i]*2 >= nootFreqOndergrens && frequentiesPerNootArray[i]*2 <= nootFreqBovengrens) ||
							(frequentiesPerNootArray[i]/4 >= nootFreqOndergrens && frequentiesPerNootArray[i]/4 <= nootFreqBovengrens)
							){
							
								zangNootPositie = k;
								// bepaal frequentie van gezongen noot
								zangNootFreq = frequentiesPerNootArray[i];
								// bereken in centen afwijking van de gezongen toonhoogte
								cents = (3986.4460836000003) * Math.log10(zangNootFreq/sampleFreqenties[k]);
								//pas uit de octave is er een correctie
								if (cents >= (11*200)+150){
									cents =cents - 2400; //correctie indien uit de octave omhoog
								}
								if (cents <= -(11*200)-150){
									cents = cents + 2400; //correctie indien uit de octave omlaag
								}
								//correctie in de halve-toon
								if (cents >= (5*200)+150){
									cents =cents - 1200; //correctie indien uit de halve-toon omhoog
								}
								if (cents <= -(5*200)-150){
									cents = cents + 1200; //correctie indien uit de halve-toon omlaag
								}
								cents = cents - 3;

							}
						}


						// The first two branches both give 1, so only 440 Hz and above adds 12 to
						// the position.
						if (frequentiesPerNootArray[i]<220){
							oktaaf=1;
						}
						if (frequentiesPerNootArray[i]>=220 && frequentiesPerNootArray[i]<440){
							oktaaf=1;
						}
						if (frequentiesPerNootArray[i]>=440){
							oktaaf=2;
						}
						//add positie als er een gezongen noot in de 2e oktaaf lag
						if (oktaaf==2){
							zangNootPositie = zangNootPositie+12;
						}
				
							// Folds the difference into -7..7. For example, 14 - 3 = 11 becomes
							// -1.
							verschil = zangNootPositie - nootSelectie[i];
							if (verschil >= 12){
								verschil = verschil - 12;
							}
							if (verschil <= -12){
								verschil = verschil + 12;
							}
							// extremen worden teruggebracht naar het bereik van -7 tot 7
							if (verschil > 7){
								verschil = -1 * (12 - verschil);
							}
							if (verschil < -7){
								verschil = verschil + 12;
							}
					}else{
						// bij een ontbrekende waarde gelijk aan 99
						verschil = 99;
					}
					Log.d("Intonation Trainer", "i= "+i+" opdracht nootpositie= "+nootSelectie[i]
					    + " zangnootpositie= " + zangNootPositie + " verschil= "+verschil+" cents="+cents); 
					afstanden[0][i] = verschil;
					// cents mee laten sturen
					afstanden[1][i] = (int)cents;
				}
				return afstanden;
			}
			//////////////////////////////////////////////////////////////////////////////
			//  deze functie bepaalt de frequentie per gezongen noot door alle frequenties binnen de toonladderlengte in een array te zetten
			public double[] frequentiesPerNoot(int[] frequenties_array) {
				int nieuweNootTeller = 0;
				//matrix met 20 noten en per noot ruimte voor 39 samples pitchtracker
				int [][] noten = new int[20][39];
				int [][] notenOpgeschoond = new int[8][39];
				double[] gemiddeldeFrequenties = new double[8];
				int[] notenRijTijdelijk = new int[39];
				int K = 0;
				int tellerOpgeschoond =0;
				double factor = 0.01;
				int j = 0;
				double FreqVorigeOndergrens;
				double FreqVorigeBovengrens;
				// The first element is only a reference and the last is never read. Zeros never
				// start a new row; they stay in the current row and are dropped later.
				for (int i = 1; i < frequenties_array.length-1; i++) {
					FreqVorigeBovengrens = frequenties_array[i-1] * (1.0293022+factor);
					FreqVorigeOndergrens = frequenties_array[i-1] * (frequenties_array[i-1]/FreqVorigeBovengrens);
					// noot zal in de eerstvolgende rij worden bewaard als deze buiten de range van vorige frequentie valt (1 halve-toon)
					// bovendien hoeven de nullen niet als nieuwe noot te tellen en mag de laatste rij niet meer worden overschreden
					if ((frequenties_array[i] < FreqVorigeOndergrens || frequenties_array[i] > FreqVorigeBovengrens) && frequenties_array[i] != 0
							&& nieuweNootTeller < 19) {
						j = 0;
						nieuweNootTeller++;
					}
					noten[nieuweNootTeller][j] = frequenties_array[i];
						j++;
				}

				//schoon array op na opname en zet in nieuwe array. Jammer, meer geheugen nodig
				for (int m = 0; m < noten.length; m++) {
					K = 0;
					for (int n = 0; n < noten[m].length; n++) {
						if(noten[m][n]>0){
							notenRijTijdelijk[K] = noten[m][n];
							K++;
						}
					}
					// alleen bewaren bij meer dan 3 detecties, en niet meer dan 8 noten
					if(K>3 && tellerOpgeschoond<notenOpgeschoond.length){
						// A copy is needed because notenRijTijdelijk is zero-filled and reused for
						// the next row.
						notenOpgeschoond[tellerOpgeschoond]=notenRijTijdelijk.clone();
						tellerOpgeschoond++;
					}
					Arrays.fill(notenRijTijdelijk, 0);
				}

				for (int p = 0; p < notenOpgeschoond.length; p++) {
					double somFreq = 0.0000000000;
					K = 0;
					for (int q = 0; q < notenOpgeschoond[p].length; q++) {
						if (notenOpgeschoond[p][q]>0){
							somFreq = somFreq + notenOpgeschoond[p][q];
							K++;
							}
					}
					// Rows that were never filled have K = 0, giving 0/0 = NaN. NaN fails every ">
					// 0" test, so callers treat it as not sung.
					double gemFreq = somFreq / K; // bepaal gemiddelde van de ingevoerde opvangvensters
					gemiddeldeFrequenties[p] = gemFreq;
					Log.d("Intonation Trainer", "Opgeschoonde gemFreq= "+gemFreq+" K= "+K + " rij= "+p);
				}
				return gemiddeldeFrequenties;
			}
			/////////////////////////
			//Functie die de stabiliteitsratio berekent
			//////////////////////
			
			double stabiliteitsRatio(double[] frequentiesPerNootArray, int[] nootSelectie){
				//methode die 2de analysefunctie doet
						double aantalFreqGezongen = 0;
						for ( int i = 0; i < frequentiesPerNootArray.length; i++) {
							if(frequentiesPerNootArray[i] > 0){
								aantalFreqGezongen++;
								Log.d("Intonation Trainer", "freq= "+frequentiesPerNootArray[i]+" aantalGezongen"+aantalFreqGezongen);
							}
						}
						double aantalFreqGegeven = 0;
						for ( int i = 0; i < nootSelectie.length; i++) {
							if(nootSelectie[i] > 0){
								aantalFreqGegeven++;
							}
						}
						//ratio tusen 0 en 1
						// 1 is hetzelfde aantal waarden gegeven en gezongen. Kleiner dan 1 is te weinig of te veel
						double stabiliteitsRatio;
						// Always the smaller count over the larger. For example, 5 sung of 6 given
						// gives 0.83, and 7 sung of 6 given gives 0.86. Two zero counts give NaN,
						// and target position 0 counts as not given.
						if (aantalFreqGezongen<=aantalFreqGegeven){
							stabiliteitsRatio = aantalFreqGezongen/ aantalFreqGegeven;
						}else{
							stabiliteitsRatio = aantalFreqGegeven / aantalFreqGezongen ;
						}
						return stabiliteitsRatio;
			}
			/////////////////////////
			//Functie die de contourratio berekent
			//////////////////////
			
				double contourRatio(double[] frequentiesPerNootArray, int[] nootSelectie, double[] sampleFreqenties) {
					double contourRatio;
					//methode die 3e analysefunctie doet
							double Teller = 0;
							double aantalKlopt = 0;
									// A step counts only when both the next target and the next
									// sung frequency are positive. "Not higher" includes equal, so
									// a repeated target note matches a flat or falling sung step.
									for ( int i = 0; i < nootSelectie.length-1; i++) {
											if (sampleFreqenties[nootSelectie[i+1]]>0&&frequentiesPerNootArray[i+1]>0){
												boolean hogerGegevens;
												if(sampleFreqenties[nootSelectie[i+1]]>sampleFreqenties[nootSelectie[i]] ){
													hogerGegevens = true;
												}else{
													hogerGegevens = false;
												}
												boolean hogerGezongen;
												if(frequentiesPerNootArray[i+1]>frequentiesPerNootArray[i] ){
													hogerGezongen = true;
												}else{
													hogerGezongen = false;
												}
												if(hogerGegevens==hogerGezongen){
													aantalKlopt ++;
												}
												
												Teller++;
										}
									
								}
									 contourRatio = aantalKlopt / Teller;
								// With no counted steps, 0/0 gives NaN, which is scored as 1.
								if(Double.isNaN(contourRatio)){
									contourRatio = 1;
								}
						return contourRatio;
				}
			}
