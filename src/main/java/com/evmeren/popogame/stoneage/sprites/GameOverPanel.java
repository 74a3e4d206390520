/*
 * End-of-game panel that shows the remaining balls, a bonus and the score. It starts at 240, 920
 * and runs its slide action on slideIn, and ccsshowDonw, named in that action, sets slideDone.
 * Callers then call countScore repeatedly: each call moves a slice of the bonus into the score and
 * refreshes the score label, until it returns true.
 */
package com.evmeren.popogame.stoneage.sprites;

import org.cocos2d.f.h;
import org.cocos2d.opengl.CCBitmapFontAtlas;

public class GameOverPanel extends h {

  private int bonus;
  private int score;

  private boolean slideDone;

  private CCBitmapFontAtlas remainingLabel;
  private CCBitmapFontAtlas pointsLabel;
  private CCBitmapFontAtlas scoreLabel;

  public GameOverPanel(int remainingBalls, int score){
    super("gameoverbg.png",true);

    setupLabels(remainingBalls, score);
    resetPosition();
  }

  private void setupLabels(int remainingBalls, int score){
     // A bonus when fewer than 10 balls are left: the fewer, the bigger.
     int r = 10 - remainingBalls;
     if(r<=0){
       bonus = 0;
     }else{
       bonus = (r * (r + 1) / 2) * 40;
     }

    remainingLabel = CCBitmapFontAtlas.bitmapFontAtlas(""+remainingBalls, "gghhh.fnt");
    remainingLabel.setAnchorPoint(0.0f, 0.5f);
    remainingLabel.setPosition(170f,115f);

    pointsLabel = CCBitmapFontAtlas.bitmapFontAtlas(""+bonus, "gghhh.fnt");
    pointsLabel.setAnchorPoint(0.0f, 0.5f);
    pointsLabel.setPosition(170f,80f);

    scoreLabel = CCBitmapFontAtlas.bitmapFontAtlas(""+score, "gghhh.fnt");
    scoreLabel.setAnchorPoint(0.0f, 0.5f);
    scoreLabel.setPosition(170f,40f);

    addChild(remainingLabel);
    addChild(pointsLabel);
    addChild(scoreLabel);

    // The parameter shadows the field, so the field is set only here. It matches the value shown
    // in scoreLabel.
    this.score = score;
  }

  private void resetPosition(){
    slideDone = false;
    // slideDone stays false until ccsshowDonw runs.
    setPosition(240f,920f);
  }

  public void slideIn(){
    runAction(org.cocos2d.a.d.f.a(org.cocos2d.a.b.c.a(org.cocos2d.a.d.c.a(2.0f, org.cocos2d.j.c.c(0, -520f)), 0.5f) , org.cocos2d.a.c.a.a(this, "ccsshowDonw")));
  }

  // Moves one step of the bonus into the score; returns true once the bonus is used up.
  public boolean countScore()
  {
    boolean finish = true;

    if (bonus > 0)
    {
      finish = false;
      int mod = 1;
      // The step shrinks as the bonus falls: 2200 drops by 20 down to 1000, then by 10, 5 and 2,
      // and finally by 1 from 50. Because the last steps are 1, the bonus ends at exactly 0. bonus
      // + score never changes.
      if (bonus > 1000)
      {
        mod = 20;
      }
      else if (bonus > 500)
      {
        mod = 10;
      }
      else if (bonus > 100)
      {
        mod = 5;
      }
      else if (bonus > 50)
      {
        mod = 2;
      }

      bonus -= mod;
      score += mod;

      scoreLabel.setString(""+score);
    }

    return finish;
  }

  public boolean isSlideDone(){
    return this.slideDone;
  }

  /**
   * slideIn refers to this method by name, so renaming it breaks the slide callback.
   */
  public void ccsshowDonw(){
    slideDone = true;
  }

}
