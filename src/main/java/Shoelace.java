/*
 * Runs a MIDlet that shows one lacing image at a time, with an optional ad row above it and
 * commands to step to the next image, read its steps, see the About text or exit. startApp reads
 * the screen size, picks sizeTier from the width and loads /shoe.res. It then calls Banner to
 * fetch ad content, and if none comes back it shows an error and ends. Otherwise firstform builds
 * the screen. actionPerformed handles each command: Next advances LacIndex and rebuilds the form,
 * and How-to opens a DLG with the steps for the current LacIndex. LacIndex, content, adImage and
 * adText are shared state read across these methods.
 */
import java.io.IOException;

import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

/**
 * actionPerformed below is the one handler for every command here, and this instance is passed to
 * p and to each form's and dialog's a(this) call.
 */
public class Shoelace extends MIDlet implements bf {
    private aw exitCommand  = new aw("Exit");
    private aw nextCommand = new aw("Next");
    private aw aboutCommand = new aw("About");
    private aw howToCommand = new aw("How to do?");
    /**
     * Runs from 1 to 10 and selects both the image file in firstform and the step text in
     * actionPerformed.
     */
    private int LacIndex=1;
    private int getwidth;
    private int getheight;
    private p adClient;
    private al content;
    private aw clickBanner = new aw("Click ad");
    private by adImage;
    private String adText;
    /**
     * Chosen from the screen width in startApp before Banner passes it to p.
     */
    private int sizeTier; 

    /*
      * Include Ad Banner View method in your midlet to show Ad banner
      */
        public void Banner() {
  	  	// Banner is called only from startApp, after sizeTier has been set, so the tier passed
  	  	// here reflects the width checks.
  	  	adClient = new p(61462,sizeTier,this);
            content= adClient.a();
            // A null content means no ad result, and a null payload leaves adImage and adText both
            // null.
            if(content != null && content.a_2()!=null) {
	           // Any type tag other than "image" is treated as text, so the payload must then be a
	           // String or the cast throws.
	           if(content.a().equals("image")) {
		              adImage = by.b((Image)content.a_2());
	           }else {
		              adText = (String)content.a_2();
  	        }
          }        
      }

        public void nointernet(){   
            av bd=new av(1,5,0);
            bd.a(false);
            bd.a_13("No internet connection avilable");    
            bw dlg=new bw("Error");
            dlg.a(new bv());
            dlg.a(bo.a(500));
            dlg.a("Center",bd);
            dlg.m(0);
            dlg.a(5000L);
            dlg.y();
          }

     /**
      * Shows the text in the centre with an Ok entry below it, and both the About and How-to
      * handlers reuse this dialog.
      */
     public void DLG(String title,String text)
     {
    	 av bd=new av(1,5,0);
         bd.a(false);
         bd.a_13(text);
         g bv = new g(new aw("Ok"));
         bv.d(4);
         bw dlg= new bw(title);
         dlg.a(new bv());
         dlg.a(bo.a(1000));
         dlg.a("Center",bd);
         dlg.a("South",bv);
         dlg.m(0);
         dlg.a(this);
         dlg.a(5,5,5,5,true);
     }

        /**
         * Builds a new form on every call, so each Next rebuilds the whole screen for the new
         * LacIndex. It reads content, so it must run only after Banner has set content to a
         * non-null value, which startApp ensures.
         */
        public void firstform() {
            bt bd=new bt("Different Types Of Shoelace Knots");
            bd.a(bo.a(1000));
            br bx = new br();
            bx.d(4);
            bd.a(new bv());
            g bv = new g(howToCommand);
            bv.d(4);
            // The file name comes from LacIndex, giving /1.png to /10.png. Any failure while
            // loading or scaling is swallowed, and the form is shown without a picture.
            try {
           by picture = by.a("/" + LacIndex + ".png");
           // scale the picture to fit the shorter screen side
           int maxWidth = (int) (getwidth - getwidth * 0.15);
           // Example for 240x320: maxWidth = 240 - 36 = 204 and maxHeight = 320 - 32 = 288. Portrait, so
           // picture.b(204) is used.
           int maxHeight = (int) (getheight - getheight * 0.1);
           // In landscape, for 320x240, maxHeight = 240 - 24 = 216, so picture.c(216) is used
           // instead.
           if (getwidth > getheight) {
              picture = picture.c(maxHeight);
             } else {
              picture = picture.b(maxWidth);
              }
           bx.a(picture);
              } catch (Exception e) {
              }
            bd.a("Center",bx);
            bd.a("South", bv);
            // The ad row goes in North only when content carried a payload. It gets whichever of
            // adImage or adText Banner set, and the other stays null.
            if (content.a_2() != null) {
            bv = new g(clickBanner);
            bv.a(adImage);
            bv.a_13(adText);
            bv.d(4);
            bd.a("North", bv);
            // clickBanner is added only alongside the ad row, so the click command exists only
            // when there is an ad to open.
            bd.f(clickBanner);
              }
            bd.f(nextCommand);
            bd.f(aboutCommand);
            bd.f(exitCommand);
            bd.a(this);
            bd.y();
        }

         public void startApp() {
            // Runs before aa.a() is used below to read the screen width and height.
            aa.a(this);    
            sizeTier = 2;
            getwidth = aa.a().b_4();
            getheight = aa.a().c_3();
            // Each later check overwrites the earlier result, so the last threshold passed wins. A
            // width of 240 gives 3, 320 gives 4, and 119 or less keeps the starting 2.
            if(getwidth > 119) {
		   sizeTier = 1;
	         }
	         if(getwidth > 167) {
                    sizeTier = 2;
	         }
	         if(getwidth > 215) {
                    sizeTier = 3;
	         }
	         if(getwidth > 299) {
                    sizeTier = 4;
	         }

			  try 
	         {
                 // The first entry listed in the resource file is handed to ag.a(). An IOException
                 // is ignored, so startup continues without it.
                 bq resourceFile = bq.a("/shoe.res");
                 ag.a().a(resourceFile.a_4(resourceFile.a_2()[0]));
             } catch (IOException ioe) {}
        Banner();
        // With no ad content the app shows the error and ends instead of building the form, since
        // firstform dereferences content.
        if(content == null) {
                    nointernet();
                    destroyApp(false);
                    notifyDestroyed();
                }else {
                    firstform();
                }
         }

        public void pauseApp() {}
        public void destroyApp(boolean unconditional) {
         try {
             // Any exception, including adClient being null, is swallowed so notifyDestroyed still
             // runs after this.
             adClient.b();
                }catch(Exception e) { }
         }

         public void actionPerformed(ak ae) {
            // The checks below are separate ifs rather than else-ifs, but each command field is a
            // distinct object, so a single branch matches.
            aw comm = ae.a_2();
            // Exit takes the same path as a failed ad load: destroyApp first, then
            // notifyDestroyed.
            if(comm==exitCommand) {
                destroyApp(false);
                notifyDestroyed();
            }
            if (comm == nextCommand) {
                // The index wraps after 10. From 9 it becomes 10, and from 10 it returns to 1.
                if(LacIndex>9) {LacIndex=1;}else{LacIndex=LacIndex+1;}
                  firstform();
                  }
            if (comm == clickBanner) {
                // Only reachable when the ad row exists, because clickBanner is added to the form
                // only then.
                adClient.a_2();
                }
            if (comm==aboutCommand){
                DLG("About","Shoelace\nVersion 1.0\nAuthor:\nAlex Sample.\nshoelace.example\nauthor@mail.example");                
                }
            if (comm==howToCommand){
                // Each LacIndex from 1 to 10 has its own title and steps, matching the image that
                // firstform shows for the same index.
                if(LacIndex==1){  DLG("Ladder","1. The lace is run straight across the bottom and emerges through both bottom eyelets \n2. The laces then go straight up and are fed into the next set of eyelets up the shoe \n3.The ends are crossed over and are fed under the vertical lace section on the opposite sides of the shoe before going straight up and into the next set of eyelets up the shoe \n4. At the top set of eyelets, the laces can once again cross over and pass under the straight section as shown. This not only looks consistent with the rest of the lacing but also forms a High Lace Lock, which tightens the lacing even more firmly."); }
                if(LacIndex==2){  DLG("Zipper","1. The lace is run straight across the bottom and emerges through both bottom eyelets \n2. The ends are looped back under the lace where it feeds under the side of the shoe \n3. The ends are then crossed over each other, then they go under and out through the next set of eyelets up the shoe \n4. Steps 2 and 3 are repeated until both ends reach the top eyelets."); }
                if(LacIndex==3){  DLG("Double back","1. The lace runs straight across the second set of eyelets from the top of the shoe \n2. Cross the ends over and feed into the fourth set of eyelets, skipping the third set \n3. Continue down the shoe, two sets of eyelets at a time \n4. At the bottom, run the laces vertically between the bottom and second from bottom eyelets \n5. Double back and work your way back up the shoe through the vacant sets of eyelets."); }
                if(LacIndex==4){  DLG("Loop back","1. The lace is run straight across the bottom and emerges through both bottom eyelets \n2. The left (red) end is spiralled up the left side of the shoe, with the end fed under and emerging from each eyelet \n3.The right (orange) lace is spiralled up the right side of the shoe, at each eyelet looping through the left (blue) lace in the middle of the shoe before feeding under and emerging from the next eyelet."); }
                if(LacIndex==5){  DLG("Bushwalk","1. The lace is run straight across the bottom and emerges through both bottom eyelets \n2.One end of the lace (orange end) runs straight up the right side, is fed into and runs straight across the second set of eyelets \n3. Both ends now run straight up the left side, each skipping one eyelet before feeding in two eyelets higher up \n4. Continue running both ends across the shoe, then straight up two eyelets at a time \n5. At the top of the shoe, the laces end up on the same side and the shoelace knot is tied at that point."); }
                if(LacIndex==6){  DLG("Sawtooth","1. The lace runs straight across the bottom and the ends are fed into both bottom eyelets \n2.One end of the lace (orange end) runs straight up the right side,emerges from and runs straight across the second set of eyelets \n3.The other end (red end) runs diagonally underneath and, skipping the2nd set of eyelets, emerges from and runs straight across the 3rd set of eyelets \n4. Continue running each lace diagonally across and up 2 sets of eyelets until one end (orange in my example)reaches the top right eyelet \n5. The other end (red in my example) then runs straight up the left side to emerge from the top left eyelet.");}
                if(LacIndex==7){  DLG("Footbag","1. The lace runs straight across and emerges from the third set of eyelets from the bottom \n2. Both ends run straight down and are fed into the second set of eyelets from the bottom \n3. Both ends again run straight down and emerge from the bottom set of eyelets \n4. Both ends now run straight up along the outside and are fed into the fourth set of eyelets (the first vacant pair) \n5. The ends are crossed over each other, then they go under and out through the next set of eyelets up the shoe \n6. Repeat step (5) until both ends reach the top.");}
                if(LacIndex==8){  DLG("Display","1. The lace is run straight across the bottom and is fed into rather than emerging from both bottom eyelets \n2. The ends are crossed over, then inserted into the next set of eyelets up the shoe \n3. This process is repeated until both ends reach the top eyelets and end up inside.");}
                if(LacIndex==9){  DLG("Twistie","1. The lace is run straight across the bottom and emerges through both bottom eyelets \n2. The ends are twisted together with one complete twist in the middle of the shoe \n3. The ends then continue across to the opposite sides, where they go under and out through the next set of eyelets up the shoe \n4. This process is repeated until both ends reach the top eyelets.");}
                if(LacIndex==10){  DLG("Hidden knot","1. The lace runs straight across the bottom and emerges from both bottom eyelets \n2. Cross the ends over and feed into the 4th set of eyelets up the shoe (skip past 2 sets of eyelets) \n3. Both ends now run straight up and emerge from the 5th set of eyelets \n4. Cross the ends over and feed into the 2nd set of eyelets up the shoe (skip past 2 sets of eyelets) \n5. Both ends now run straight up and emerge from the 3rd set of eyelets \n6. Cross the ends over, feed under and emerge from the top set of eyelets (skip past 2 sets of eyelets).");}
            }
        }
}
