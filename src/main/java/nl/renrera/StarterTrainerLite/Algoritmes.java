/*
 * Generates random note exercises as integer sample positions written into a caller-supplied int
 * array. Each pattern method first zeroes the array. It then draws a start position from the
 * shared Random, with a bound that leaves room for the whole pattern inside
 * samplePositieLaagste..samplePositieHoogste, and fills the next slots by adding (rising) or
 * subtracting (falling) fixed or randomly chosen step counts. The array passed in is changed in
 * place and returned, so result and argument are the same object, and slots past the pattern stay
 * 0. The scale methods read a fixed table by counter instead, and the methods at the end pick one
 * of two or four pattern methods at random and return its result.
 */
package nl.renrera.StarterTrainerLite;

import android.util.Log;

import java.util.Random;

public class Algoritmes {

    /**
     * The initial values 1, 18 and 17 are always replaced by the only constructor; the traces
     * below use them as example bounds.
     */
    private int samplePositieLaagste = 1;
    private int samplePositieHoogste = 18;
    /**
     * Span hoogste minus laagste; the pattern methods derive their nextInt bound from it by
     * subtracting the pattern's width.
     */
    private int bereik = 17;
    /**
     * Scratch field overwritten by each random method just before its nextInt call, so after a
     * call it holds only that call's bound.
     */
    int keuzeruimte = 0;
    /**
     * One Random shared by all methods, so one instance gives a single stream of draws across all
     * exercise types.
     */
    Random generator = new Random();

    /**
     * Rule: bereik must exceed the width each method subtracts, because Random.nextInt throws
     * IllegalArgumentException when its bound is zero or less; oktaafStijgend, for example, needs
     * a bereik of at least 12.
     */
    public Algoritmes(int samplePositieLaagste, int samplePositieHoogste) {
        this.samplePositieLaagste = samplePositieLaagste;
        this.samplePositieHoogste = samplePositieHoogste;
        bereik = samplePositieHoogste -samplePositieLaagste;
    }


    /**
     * Sets every slot to 0 so that slots a pattern doesn't fill read 0 rather than values from an
     * earlier exercise. The array must be non-null and at least as long as the notes a method
     * writes (one to five), or an ArrayIndexOutOfBoundsException follows.
     */
    void LeegMaken(int[] nootSelectie){
        for (int i=0;i<nootSelectie.length;i++){
            nootSelectie[i]=0;
        }
    }

    /**
     * Returns one note per call, so the caller advances counter to walk the scale step by step.
     * Any counter of 8 or more falls back to position 4, the first entry, and a negative counter
     * throws ArrayIndexOutOfBoundsException.
     */
    public int[] scaleUp(int[]nootSelectie, int counter){
        LeegMaken(nootSelectie);
        // Absolute positions, not offset by samplePositieLaagste; the consecutive gaps are
        // 2,2,1,2,2,2,1, rising from 4 to 16.
        int[] arrayScale = {4,6,8,9,11,13,15,16};
        if (counter<8){
            nootSelectie[0] = arrayScale[counter];
        } else {
            nootSelectie[0] = 4;
        }
        return nootSelectie;
    }

    /**
     * Mirror of scaleUp walking downward; a counter of 8 or more gives position 1, the last entry,
     * and a negative counter throws.
     */
    public int[] scaleDown(int[]nootSelectie, int counter){
        LeegMaken(nootSelectie);
        // Absolute positions with gaps 1,2,2,2,1,2,2, falling from 13 to 1.
        int[] arrayScale = {13,12,10,8,6,5,3,1};
        if (counter<8){
            nootSelectie[0] = arrayScale[counter];
        } else {
            nootSelectie[0] = 1;
        }
        return nootSelectie;
    }



/**
 * Single note from a narrowed middle band: the bound bereik-9 and the offset laagste+3 give
 * laagste+3..hoogste-7, so with 1 and 18 the note lies in 4..11. Needs a bereik of at least 10.
 */
public int[] enkeleToonBeperktbereik(int[]nootSelectie){
    LeegMaken(nootSelectie);
    keuzeruimte=bereik-10;
    keuzeruimte++;
    nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+3;
    return nootSelectie;
}

    /**
     * Single note over laagste..hoogste-2: the bound bereik-1 gives offsets 0..bereik-2, so with 1
     * and 18 the note is 1..16.
     */
    public int[] enkeleToon(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-2;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        return nootSelectie;
    }

    /**
     * Rising pair two steps apart: the start lies in laagste..hoogste-4 and the top note reaches
     * at most hoogste-2; with 1 and 18 the start is 1..14.
     */
    public int[] secundesGrootTweeStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        // Pattern used throughout: set keuzeruimte to bereik minus a width, then add one, so
        // nextInt returns 0..bereik-width and a rising start never exceeds hoogste-width.
        keuzeruimte=bereik-4;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+2;
        return nootSelectie;
    }

    /**
     * Same pair with the start held to laagste..hoogste-10 (1..8 with the example bounds), which
     * keeps both notes low in the range; needs a bereik of at least 10.
     */
    public int[] secundesGrootTweeStijgendBeperktBereik(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+2;
        return nootSelectie;
    }

    /**
     * Falling two steps: the +2 offset on the draw makes the start laagste+2..hoogste-2, so the
     * second note never drops under laagste.
     */
    public int[] secundesGrootTweeDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-4;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+2;
        nootSelectie[1]=nootSelectie[0]-2;
        return nootSelectie;
    }

    /**
     * Falling two steps limited to starts laagste+2..hoogste-8, that is 3..10 with the example
     * bounds.
     */
    public int[] secundesGrootTweeDalendBeperktBereik(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+2;
        nootSelectie[1]=nootSelectie[0]-2;
        return nootSelectie;
    }

    /**
     * Rising one step from a start in laagste..hoogste-3, since the bound here is bereik-2.
     */
    public int[] secundesKleinTweeStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-3;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+1;
        return nootSelectie;
    }

    /**
     * Rising one step with starts laagste..hoogste-10.
     */
    public int[] secundesKleinTweeStijgendBeperktBereik(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+1;
        return nootSelectie;
    }

    /**
     * Falling one step: the bound bereik-1 and the offset laagste+1 give starts
     * laagste+1..hoogste-1, so with 1 and 18 the start is 2..17 and the lower note is at least
     * laagste.
     */
    public int[] secundesKleinTweeDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-2;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+1;
        nootSelectie[1]=nootSelectie[0]-1;
        return nootSelectie;
    }

    /**
     * Starts laagste+1..hoogste-9, for example 2..9, and the second note is one lower.
     */
    public int[] secundesKleinTweeDalendBeperktBereik(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+1;
        nootSelectie[1]=nootSelectie[0]-1;
        return nootSelectie;
    }
    /**
     * Rising pair four steps apart; the start is laagste..hoogste-4, so the top note can reach
     * hoogste exactly (start 1..14 and top 5..18 with the example bounds).
     */
    public int[] tertsenGrootStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-4;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+4;
        return nootSelectie;
    }

    /**
     * Falling version: the start is laagste+4..hoogste and the second note four lower, covering
     * the same positions as tertsenGrootStijgend in reverse order.
     */
    public int[] tertsenGrootDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-4;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+4;
        nootSelectie[1]=nootSelectie[0]-4;
        return nootSelectie;
    }

    /**
     * Rising three steps but with the width 4 shared with the major version, so the start is still
     * laagste..hoogste-4 and the top note stops at hoogste-1.
     */
    public int[] tertsenKleinStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-4;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+3;
        return nootSelectie;
    }

    /**
     * Falling three steps: the start is laagste+3..hoogste-1 and the lower note
     * laagste..hoogste-4.
     */
    public int[] tertsenKleinDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-4;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+3;
        nootSelectie[1]=nootSelectie[0]-3;
        return nootSelectie;
    }

    /**
     * Rising five steps: the start is laagste..hoogste-5 and the top note reaches up to hoogste.
     */
    public int[] kwartStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-5;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+5;
        return nootSelectie;
    }

    /**
     * Falling five steps from a start in laagste+5..hoogste.
     */
    public int[] kwartDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-5;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+5;
        nootSelectie[1]=nootSelectie[0]-5;
        return nootSelectie;
    }

    /**
     * Rising seven steps; the width used is 8, so the start is laagste..hoogste-8 and the top note
     * reaches at most hoogste-1 (start 1..10, top 8..17 with 1 and 18).
     */
    public int[] kwintStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-8;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+7;
        return nootSelectie;
    }

    /**
     * Falling seven steps with the same 8-wide bound: the start is laagste+7..hoogste-1.
     */
    public int[] kwintDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-8;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+7;
        nootSelectie[1]=nootSelectie[0]-7;
        return nootSelectie;
    }

    /**
     * Rising twelve steps: with 1 and 18 the bound is 6, so the start is 1..6 and the top 13..18.
     * Needs a bereik of at least 12, or nextInt throws.
     */
    public int[] oktaafStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-12;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+12;
        // Debug output of the bounds and the draw bound through android.util.Log; it has no effect
        // on the result.
        Log.d("Intonation Trainer", " sampleposlaagste= "+ (samplePositieLaagste) + " samplePositieHoogste= "+ (samplePositieHoogste) + "Bereik= " + (bereik));
        Log.d("Intonation Trainer", " keuzeruimte= "+ (keuzeruimte) + " samplePositieLaagste= "+ (samplePositieLaagste));
        return nootSelectie;
    }

    /**
     * Falling twelve steps from a start in laagste+12..hoogste.
     */
    public int[] oktaafDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-12;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+12;
        nootSelectie[1]=nootSelectie[0]-12;
        Log.d("Intonation Trainer", " sampleposlaagste= "+ (samplePositieLaagste) + " samplePositieHoogste= "+ (samplePositieHoogste) + "Bereik= " + (bereik));
        return nootSelectie;
    }

    /**
     * Rising eight steps: the start is laagste..hoogste-8 and the top note reaches up to hoogste.
     */
    public int[] sextKleinStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-8;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+8;
        return nootSelectie;
    }

    /**
     * Falling eight steps from a start in laagste+8..hoogste.
     */
    public int[] sextKleinDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-8;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+8;
        nootSelectie[1]=nootSelectie[0]-8;
        return nootSelectie;
    }

    /**
     * Rising nine steps from a start in laagste..hoogste-9.
     */
    public int[] sextGrootStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-9;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+9;
        return nootSelectie;
    }

    /**
     * Falling nine steps from a start in laagste+9..hoogste.
     */
    public int[] sextGrootDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-9;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+9;
        nootSelectie[1]=nootSelectie[0]-9;
        return nootSelectie;
    }

    /**
     * Three rising adjacent positions from a start in laagste..hoogste-2; for example, start 5
     * gives 5, 6, 7.
     */
    public int[] chromatischStijgendDrie(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-2;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+1;
        nootSelectie[2]=nootSelectie[0]+2;
        return nootSelectie;
    }

    /**
     * Three falling adjacent positions from a start in laagste+2..hoogste, so the third note is at
     * least laagste.
     */
    public int[] chromatischDalendDrie(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-2;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+2;
        nootSelectie[1]=nootSelectie[0]-1;
        nootSelectie[2]=nootSelectie[0]-2;
        return nootSelectie;
    }

    /**
     * Three rising notes: a step of 2, then a random step of 1 or 2, so the third is 3 or 4 above
     * the start and the width 4 covers the larger case. Example: start 6 with a draw of 1 gives 6,
     * 8, 10.
     */
    public int[] secundesStijgendDrie(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-4;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+2;
        int terts=generator.nextInt(2);
        terts++;
        nootSelectie[2]=nootSelectie[1]+terts;
        return nootSelectie;
    }

    /**
     * Falling mirror: the start is laagste+4..hoogste, then it goes down 2 and down 1 or 2, so the
     * last note is 3 or 4 below the start and stays at or above laagste.
     */
    public int[] secundesDalendDrie(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-4;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+4;
        nootSelectie[1]=nootSelectie[0]-2;
        int terts=generator.nextInt(2);
        terts++;
        nootSelectie[2]=nootSelectie[1]-terts;
        return nootSelectie;
    }

    /**
     * Rising triad shape: the middle note is 3 or 4 above the start with equal odds and the top
     * note is 7 above. The start is laagste..hoogste-7, so the top reaches hoogste at most.
     */
    public int[] drieklankenStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);

        keuzeruimte=bereik-7;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //bepalen of het een grote of kleine terts wordt
        int terts = generator.nextInt(2)+3;
        nootSelectie[1]=nootSelectie[0]+terts;
        //Kwint toevoegen
        nootSelectie[2]=nootSelectie[0]+7;
        return nootSelectie;
    }

    /**
     * Falling mirror: the start is laagste+7..hoogste, then come notes 3 or 4 below it and 7 below
     * it.
     */
    public int[] drieklankenDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-7;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+7;
        //bepalen of het een grote of kleine terts wordt
        int terts = generator.nextInt(2)+3;
        nootSelectie[1]=nootSelectie[0]-terts;
        //Kwint toevoegen
        nootSelectie[2]=nootSelectie[0]-7;
        return nootSelectie;
    }

    /**
     * Rising notes at +3 and +6 from a start in laagste..hoogste-6.
     */
    public int[] verminderdStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-6;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //terts toevoegen
        nootSelectie[1]=nootSelectie[0]+3;
        //Kleine Kwint toevoegen
        nootSelectie[2]=nootSelectie[0]+6;
        return nootSelectie;
    }

    /**
     * Falling notes at -3 and -6 from a start in laagste+6..hoogste.
     */
    public int[] verminderdDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-6;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+6;
        //terts toevoegen
        nootSelectie[1]=nootSelectie[0]-3;
        //Kwint toevoegen
        nootSelectie[2]=nootSelectie[0]-6;
        return nootSelectie;
    }

    /**
     * Rising notes at +4 and +8 from a start in laagste..hoogste-8.
     */
    public int[] overmatigStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-8;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //terts toevoegen
        nootSelectie[1]=nootSelectie[0]+4;
        //Overmatige Kwint toevoegen
        nootSelectie[2]=nootSelectie[0]+8;
        return nootSelectie;
    }

    /**
     * Falling notes at -4 and -8 from a start in laagste+8..hoogste.
     */
    public int[] overmatigDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-8;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+8;
        //terts toevoegen
        nootSelectie[1]=nootSelectie[0]-4;
        //Overmatige Kwint toevoegen
        nootSelectie[2]=nootSelectie[0]-8;
        return nootSelectie;
    }

    /**
     * The second note is 3 or 4 above the start and the third 5 above the second, so the top is 8
     * or 9 above and the width 9 covers the 9 case. Example: start 2 with a draw of 0 gives 2, 5,
     * 10.
     */
    public int[] drieklankSextStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-9;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //bepalen of het een grote of kleine terts wordt
        int terts = generator.nextInt(2)+3;
        nootSelectie[1]=nootSelectie[0]+terts;
        //sext toevoegen
        nootSelectie[2]=nootSelectie[1]+5;
        return nootSelectie;
    }

    /**
     * Order swapped: the fixed 5 step comes first, then 3 or 4, so the top is again 8 or 9 above
     * the start. Example: start 3 with a draw of 1 gives 3, 8, 12.
     */
    public int[] drieklankKwartSextStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-9;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //kwart
        nootSelectie[1]=nootSelectie[0]+5;
        //bepalen of het een grote of kleine terts wordt
        int terts = generator.nextInt(2)+3;
        nootSelectie[2]=nootSelectie[1]+terts;
        return nootSelectie;
    }

    /**
     * Falling from a start in laagste+9..hoogste: first 5 down, then 3 or 4 down, so the last note
     * is 8 or 9 below and stays at or above laagste.
     */
    public int[] drieklankSextDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-9;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+9;
        //kwart
        nootSelectie[1]=nootSelectie[0]-5;
        //bepalen of het een grote of kleine terts wordt
        int terts = generator.nextInt(2)+3;
        nootSelectie[2]=nootSelectie[1]-terts;
        return nootSelectie;
    }

    /**
     * Falling with the 3-or-4 step first and the 5 step second; the end points match
     * drieklankSextDalend and only the middle note differs.
     */
    public int[] drieklankKwartSextDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-9;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+9;
        //bepalen of het een grote of kleine terts wordt
        int terts = generator.nextInt(2)+3;
        nootSelectie[1]=nootSelectie[0]-terts;
        //kwart
        nootSelectie[2]=nootSelectie[1]-5;
        return nootSelectie;
    }

    /**
     * Rising six steps from a start in laagste..hoogste-6.
     */
    public int[] overmatigeKwartStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-6;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //overmatige kwart toevoegen
        nootSelectie[1]=nootSelectie[0]+6;
        return nootSelectie;
    }

    /**
     * Falling six steps from a start in laagste+6..hoogste.
     */
    public int[] overmatigeKwartDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-6;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+6;
        //overmatige kwart toevoegen
        nootSelectie[1]=nootSelectie[0]-6;
        return nootSelectie;
    }

    /**
     * Two stacked five-step gaps, so the top is 10 above a start in laagste..hoogste-10.
     */
    public int[] kwartStapelingStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+5;
        //nog een kwart toevoegen
        nootSelectie[2]=nootSelectie[1]+5;
        return nootSelectie;
    }

    /**
     * Falling stack from a start in laagste+10..hoogste, ending 10 below it.
     */
    public int[] kwartStapelingDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+10;
        nootSelectie[1]=nootSelectie[0]-5;
        //nog een kwart aftrekken
        nootSelectie[2]=nootSelectie[1]-5;
        return nootSelectie;
    }

    /**
     * Rising ten steps from a start in laagste..hoogste-10.
     */
    public int[] septiemKleinStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //klein septiem toevoegen
        nootSelectie[1]=nootSelectie[0]+10;
        return nootSelectie;
    }

    /**
     * Falling ten steps from a start in laagste+10..hoogste.
     */
    public int[] septiemKleinDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+10;
        //septiem toevoegen
        nootSelectie[1]=nootSelectie[0]-10;
        return nootSelectie;
    }

    /**
     * Rising eleven steps from a start in laagste..hoogste-11.
     */
    public int[] septiemGrootStijgend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-11;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //groot septiem toevoegen
        nootSelectie[1]=nootSelectie[0]+11;
        return nootSelectie;
    }

    /**
     * Falling eleven steps from a start in laagste+11..hoogste.
     */
    public int[] septiemGrootDalend(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-11;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+11;
        //septiem toevoegen
        nootSelectie[1]=nootSelectie[0]-11;
        return nootSelectie;
    }


    /**
     * Four independent draws over the full range laagste..hoogste, since the bound is bereik+1;
     * the array must hold at least four slots.
     */
    public int[] random(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        //zorgen dat er geen dubbele noten gekozen worden
        if (nootSelectie[1]==nootSelectie[0]){
            // On a clash with its predecessor the note moves up one, or down one when it already
            // sits at hoogste, so it stays in range. Only adjacent slots are compared, so the
            // first and third notes can still match.
            nootSelectie[1]=nootSelectie[0]<samplePositieHoogste ? nootSelectie[0]+1 : nootSelectie[0]-1;
        }
        nootSelectie[2]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        if (nootSelectie[2]==nootSelectie[1]){
            // Compared against the second note as possibly shifted above, not against the first.
            nootSelectie[2]=nootSelectie[1]<samplePositieHoogste ? nootSelectie[1]+1 : nootSelectie[1]-1;
        }
        nootSelectie[3]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        if (nootSelectie[3]==nootSelectie[2]){
            // On a clash the fourth note moves down by one, where the second and third move up;
            // at the edge of the range the step goes the other way.
            nootSelectie[3]=nootSelectie[2]>samplePositieLaagste ? nootSelectie[2]-1 : nootSelectie[2]+1;
        }
        return nootSelectie;
    }

    /**
     * Builds three notes from a start in laagste..hoogste-10 (1..8 with the example bounds).
     * MajofMin chooses between the paired major and minor step tables for both later notes, and
     * nootkeuze2, in 0..3, picks the second note's step.
     */
    public int[] randomTonal(int[]nootSelectie){
        LeegMaken(nootSelectie);
        // The bound bereik-9 gives starts laagste..laagste+bereik-10.
        keuzeruimte=bereik-10;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        // The two upward tables differ only in their second entry, 4 or 3; the downward tables
        // hold negative steps that are added to the start.
        int[] afstandenMajOmhoog = {2,4,5,7,9};
        int[] afstandenMinOmhoog = {2,3,5,7,9};
        int[]afstandenMajOmlaag = {-1,-3,-5,-7};
        int[]afstandenMinOmlaag = {-2,-3,-5,-7};
        // The middle tables mix two downward and three upward steps, so the third note may land
        // below the start.
        int[]afstandenMinBeperkt = {-3,-2,2,3,5};
        int[]afstandenMajBeperkt = {-3,-2,2,4,5};

        //bepaald afstanden
        int nootkeuze2 = generator.nextInt(4);


            //bepaalt of de afstand groot of klein is (dus M,m,MM of mm)
            int MajofMin = generator.nextInt(2);


        // The start splits at laagste+8. With bereik 17 the start is at most laagste+7, so only
        // this upward branch runs; the downward branch needs a bereik of at least 19.
        if (nootSelectie[0]<=samplePositieLaagste+8){
            if (MajofMin==0){
                // Only indexes 0..3 reach this line, so the last upward entry, 9, is never the
                // second note's step.
                nootSelectie[1]=nootSelectie[0]+afstandenMajOmhoog[nootkeuze2];
            }else {
                nootSelectie[1]=nootSelectie[0]+afstandenMinOmhoog[nootkeuze2];
            }
        }

        //appart voor in de buurt van de grenzen
        if (nootSelectie[0]>samplePositieLaagste+8){
            if (MajofMin==0){
                // The downward tables have exactly four entries, matching the 0..3 range of
                // nootkeuze2.
                nootSelectie[1]=nootSelectie[0]+afstandenMajOmlaag[nootkeuze2];
            }else {
                nootSelectie[1]=nootSelectie[0]+afstandenMinOmlaag[nootkeuze2];
            }
        }

        // nextInt(5) yields 0..4, so the third note can use the fifth entry of the upward and
        // middle tables; the downward tables have four entries, and their index wraps.
        int nootkeuze3 = generator.nextInt(5);

        // Together the three tests take every start; where the first and the middle one both
        // match, at laagste+5, the middle one wins.
        if (nootSelectie[0]<samplePositieLaagste+6){
            // With laagste 1 and bereik 17, starts 1..5 end with this table, starts 6..8 take the
            // middle table, and the branch above laagste+12 can't run.
            if (MajofMin==0){
                nootSelectie[2]=nootSelectie[0]+afstandenMajOmhoog[nootkeuze3];
            }else {
                nootSelectie[2]=nootSelectie[0]+afstandenMinOmhoog[nootkeuze3];
            }
        }

        //appart voor in de buurt van de grenzen
        if (nootSelectie[0]>samplePositieLaagste+12){
            // Needs a start above laagste+12, which takes a bereik of at least 23, because starts
            // stop at laagste+bereik-10.
            if (MajofMin==0){
                nootSelectie[2]=nootSelectie[0]+afstandenMajOmlaag[nootkeuze3%afstandenMajOmlaag.length];
            }else {
                nootSelectie[2]=nootSelectie[0]+afstandenMinOmlaag[nootkeuze3%afstandenMinOmlaag.length];
            }
        }

        //appart voor in het midden
        if (nootSelectie[0]>=samplePositieLaagste+5&&nootSelectie[0]<=samplePositieLaagste+12){
            // A middle start is at least laagste+5, so the smallest step, -3, keeps the third note
            // at laagste+2 or higher.
            if (MajofMin==0){
                nootSelectie[2]=nootSelectie[0]+afstandenMajBeperkt[nootkeuze3];
            }else {
                nootSelectie[2]=nootSelectie[0]+afstandenMinBeperkt[nootkeuze3];
            }
        }

        //voorkomen dat de noten gelijk worden
        if (nootSelectie[2]==nootSelectie[1]){
            // Moves the third note two higher when it equals the second. Example: start 3,
            // MajofMin 0, nootkeuze2 1 and nootkeuze3 1 give 7 and 7, so the third becomes 9.
            nootSelectie[2]=nootSelectie[1]+2;
        }
        return nootSelectie;

    }


    /**
     * Five rising notes from a start in laagste..hoogste-7 at +2, +3 or +4, +5 and +7, each
     * measured from the start rather than from the previous note; needs five slots.
     */
    public int[] secundesStijgendVijf(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-7;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+2;
        int terts = generator.nextInt(2)+3;
        nootSelectie[2]=nootSelectie[0]+terts;
        //kwart
        nootSelectie[3]=nootSelectie[0]+5;
        //kwint
        nootSelectie[4]=nootSelectie[0]+7;
        return nootSelectie;
    }

    /**
     * Mirror with every offset subtracted from a start in laagste+7..hoogste, so the last note is
     * exactly 7 below.
     */
    public int[] secundesDalendVijf(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-7;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+7;
        nootSelectie[1]=nootSelectie[0]-2;
        int terts = generator.nextInt(2)+3;
        nootSelectie[2]=nootSelectie[0]-terts;
        //kwart
        nootSelectie[3]=nootSelectie[0]-5;
        //kwint
        nootSelectie[4]=nootSelectie[0]-7;
        return nootSelectie;
    }

    /**
     * Five adjacent rising positions; the width 5 leaves the top note at most hoogste-1, since it
     * is only 4 above the start.
     */
    public int[] chromatischStijgendVijf(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-5;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        nootSelectie[1]=nootSelectie[0]+1;
        nootSelectie[2]=nootSelectie[0]+2;
        nootSelectie[3]=nootSelectie[0]+3;
        nootSelectie[4]=nootSelectie[0]+4;
        return nootSelectie;
    }

    /**
     * Five adjacent falling positions from a start in laagste+5..hoogste, so the lowest, 4 below,
     * is at least laagste+1.
     */
    public int[] chromatischDalendVijf(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-5;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+5;
        nootSelectie[1]=nootSelectie[0]-1;
        nootSelectie[2]=nootSelectie[0]-2;
        nootSelectie[3]=nootSelectie[0]-3;
        nootSelectie[4]=nootSelectie[0]-4;
        return nootSelectie;
    }

    /**
     * Three rising notes whose second step depends on the first: 2 then 3, 3 then 2, or 5 then 2.
     * The top is therefore 5, 5 or 7 above a start in laagste..hoogste-8.
     */
    public int[] pentatonischStijgendDrie(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-8;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste;
        int tweedeNoot = generator.nextInt(3);
        int[]afstand2 = {2,3,5};
        nootSelectie[1]=nootSelectie[0]+afstand2[tweedeNoot];
        // The branches for indexes 1 and 2 add the same step; only index 0 adds 3.
        if (tweedeNoot==0){
            nootSelectie[2]=nootSelectie[1]+3;
        } else if (tweedeNoot==1){
            nootSelectie[2]=nootSelectie[1]+2;}
        else {
            nootSelectie[2]=nootSelectie[1]+2;
        }
        return nootSelectie;
    }

    /**
     * Falling mirror from a start in laagste+8..hoogste, with the same step pairs subtracted.
     */
    public int[] pentatonischDalendDrie(int[]nootSelectie){
        LeegMaken(nootSelectie);
        keuzeruimte=bereik-8;
        keuzeruimte++;
        nootSelectie[0]=generator.nextInt(keuzeruimte)+samplePositieLaagste+8;
        int tweedeNoot = generator.nextInt(3);
        int[]afstand2 = {2,3,5};
        nootSelectie[1]=nootSelectie[0]-afstand2[tweedeNoot];
        if (tweedeNoot==0){
            nootSelectie[2]=nootSelectie[1]-3;
        } else if (tweedeNoot==1){
            nootSelectie[2]=nootSelectie[1]-2;
        }
        else {
            nootSelectie[2]=nootSelectie[1]-2;
        }
        return nootSelectie;
    }


    /**
     * Picks one of four two-note patterns with equal odds; the chosen method clears and fills the
     * array, so nothing is done here before the call.
     */
    public int[] secundesStijgendDalend(int[]nootSelectie) {
        int i = generator.nextInt(4);
        return
                i==0 ? secundesGrootTweeStijgend(nootSelectie) :
                        i==1 ? secundesKleinTweeStijgend(nootSelectie) :
                                i==2 ? secundesGrootTweeDalend(nootSelectie) :
                                        secundesKleinTweeDalend(nootSelectie);
    }


    /**
     * Same four-way pick among the limited-range variants, whose starts stay at or below
     * hoogste-8.
     */
    public int[] secundesStijgendDalendBeperktBereik(int[]nootSelectie) {
        int i = generator.nextInt(4);
       return
                i==0 ? secundesGrootTweeStijgendBeperktBereik(nootSelectie) :
                        i==1 ? secundesKleinTweeStijgendBeperktBereik(nootSelectie) :
                                i==2 ? secundesGrootTweeDalendBeperktBereik(nootSelectie) :
                                        secundesKleinTweeDalendBeperktBereik(nootSelectie);
    }


    /**
     * Equal-odds pick among the four-step and three-step pairs in both directions; index 3 is
     * reached by the final else branch.
     */
    public int[] tertsenStijgendDalend(int[]nootSelectie) {
        int i = generator.nextInt(4);
        return
                i==0 ? tertsenGrootStijgend(nootSelectie) :
                        i==1 ? tertsenGrootDalend(nootSelectie) :
                                i==2 ? tertsenKleinStijgend(nootSelectie) :
                                        tertsenKleinDalend(nootSelectie);
    }
    //voegt nu kwarten en kwinten samen
    public int[] kwartKwintStijgendDalend(int[]nootSelectie) {
        // Rising and falling five-step and seven-step pairs, each with odds of one in four.
        int i = generator.nextInt(4);
        return
                i==0 ? kwartStijgend(nootSelectie) :
                        i==1 ? kwartDalend(nootSelectie) :
                                i==2 ? kwintStijgend(nootSelectie) :
                                        kwintDalend(nootSelectie);

    }

    /**
     * Fifty-fifty choice of direction, then a log line; the chosen method has already logged its
     * own values.
     */
    public int[] oktaafStijgendDalend(int[]nootSelectie) {
        int i = generator.nextInt(2);
        int[] oktaafNoten = i==0 ? oktaafStijgend(nootSelectie) :
                oktaafDalend(nootSelectie);
        Log.d("Intonation Trainer", " sampleposlaagste= "+ (samplePositieLaagste) + " samplePositieHoogste= "+ (samplePositieHoogste));
        return oktaafNoten;
    }
    //voegt kleine en grote sexten samen
    public int[] sextStijgendDalend(int[]nootSelectie) {
        // Indexes 1 and 2 give the nine-step pairs, 0 and 3 the eight-step ones.
        int i = generator.nextInt(4);
        return
                i==0 ? sextKleinStijgend(nootSelectie) :
                        i==1 ? sextGrootStijgend(nootSelectie) :
                                i==2 ? sextGrootDalend(nootSelectie) :
                                        sextKleinDalend(nootSelectie);
    }
    //voegt stijgend en dalend samen
    public int[] chromatischStijgendDalendDrie(int[]nootSelectie){
        // Each two-way pick below uses nextInt(2): 0 selects the rising method and 1 the falling
        // one.
        int i= generator.nextInt(2);
        return i ==0 ? chromatischStijgendDrie(nootSelectie): chromatischDalendDrie(nootSelectie);
    }

    //voegt stijgend en dalend samen
    public int[] secundesStijgendDalendDrie(int[]nootSelectie){
        // Needs at least three slots, since both choices write three notes.
        int i= generator.nextInt(2);
        return i ==0 ? secundesStijgendDrie(nootSelectie): secundesDalendDrie(nootSelectie);
    }

    //voegt stijgend en dalend samen
    public int[] drieklankenStijgendDalend(int[]nootSelectie){
        // Either choice puts the outer notes exactly 7 apart.
        int i= generator.nextInt(2);
        return i ==0 ? drieklankenStijgend(nootSelectie): drieklankenDalend(nootSelectie);
    }

    //voegt stijgend en dalend samen
    public int[] verminderdStijgendDalend(int[]nootSelectie){
        // Either choice puts the outer notes 6 apart, with the middle note 3 from the start.
        int i= generator.nextInt(2);
        return i ==0 ? verminderdStijgend(nootSelectie): verminderdDalend(nootSelectie);
    }

    //voegt stijgend en dalend samen
    public int[] overmatigStijgendDalend(int[]nootSelectie){
        // Either choice puts the outer notes 8 apart, with the middle note 4 from the start.
        int i= generator.nextInt(2);
        return i ==0 ? overmatigStijgend(nootSelectie): overmatigDalend(nootSelectie);
    }

    //voegt stijgend en dalend samen
    public int[] drieklankenOmkeringenStijgendDalend(int[]nootSelectie){
        // Four variants with equal odds: the rising ones for 0 and 1, the falling ones for 2 and
        // 3, each spanning 8 or 9 steps.
        int i = generator.nextInt(4);
        return
                i==0 ? drieklankSextStijgend(nootSelectie) :
                        i==1 ? drieklankKwartSextStijgend(nootSelectie) :
                                i==2 ? drieklankSextDalend(nootSelectie) :
                                        drieklankKwartSextDalend(nootSelectie);
    }
    //voegt stijgend en dalend samen
    public int[] overmatigeKwartStijgendDalend(int[]nootSelectie){
        // Six-step pair in either direction.
        int i= generator.nextInt(2);
        return i ==0 ? overmatigeKwartStijgend(nootSelectie): overmatigeKwartDalend(nootSelectie);
    }
    //voegt stijgend en dalend samen
    public int[] kwartStapelingStijgendDalend(int[]nootSelectie){
        // Either choice spans 10 steps with the middle note 5 from the start.
        int i= generator.nextInt(2);
        return i ==0 ? kwartStapelingStijgend(nootSelectie): kwartStapelingDalend(nootSelectie);
    }
    //voegt stijgend en dalend samen
    public int[] septiemStijgendDalend(int[]nootSelectie) {
        // Ten-step and eleven-step pairs in both directions, rising for 0 and 1.
        int i = generator.nextInt(4);
        return
                i==0 ? septiemKleinStijgend(nootSelectie) :
                        i==1 ? septiemGrootStijgend(nootSelectie) :
                                i==2 ? septiemKleinDalend(nootSelectie) :
                                        septiemGrootDalend(nootSelectie);
    }

    //voegt stijgend en dalend samen
    public int[] chromatischStijgendDalendVijf(int[]nootSelectie){
        // Needs an array of at least five slots, since both choices write five notes.
        int i= generator.nextInt(2);
        return i ==0 ? chromatischStijgendVijf(nootSelectie): chromatischDalendVijf(nootSelectie);
    }

    //voegt stijgend en dalend samen
    public int[] pentatonischStijgendDalendDrie(int[]nootSelectie){
        // Either choice gives three notes whose outer pair is 5 or 7 apart.
        int i= generator.nextInt(2);
        return i ==0 ? pentatonischStijgendDrie(nootSelectie): pentatonischDalendDrie(nootSelectie);
    }

    //voegt stijgend en dalend samen
    public int[] secundesStijgendDalendVijf(int[]nootSelectie){
        // Needs five slots; the rising choice ends 7 above its start, the falling one 7 below.
        int i= generator.nextInt(2);
        return i ==0 ? secundesStijgendVijf(nootSelectie): secundesDalendVijf(nootSelectie);
    }



}
