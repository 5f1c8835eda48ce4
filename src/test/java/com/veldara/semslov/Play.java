package com.veldara.semslov;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command: `mvn -q test -Dtest=Play -Dplay="wait 1000; tap 160 200; back"` starts the game
 * under Robolectric, runs the steps (wait MS, tap X Y, drag X1 Y1 X2 Y2, back, pause, resume) and
 * prints what the screen shows after each. Surefire's default pattern skips this class.
 */
@RunWith(RobolectricTestRunner.class)
public class Play{
	@Test
	public void play(){
		GameDriver game=new GameDriver().start();
		System.out.println("start: "+game.screen());
		for(String step:System.getProperty("play","wait 1000").split(";")){
			String[] w=step.trim().split("\\s+");
			switch(w[0]){
			case "wait":
				game.waitMs(Integer.parseInt(w[1]));
				break;
			case "tap":
				game.tap(Float.parseFloat(w[1]),Float.parseFloat(w[2]));
				break;
			case "drag":
				game.drag(Float.parseFloat(w[1]),Float.parseFloat(w[2]),Float.parseFloat(w[3]),Float.parseFloat(w[4]));
				break;
			case "back":
				game.back();
				break;
			case "pause":
				game.controller.pause();
				break;
			case "resume":
				game.controller.resume();
				break;
			default:
				throw new IllegalArgumentException("unknown step: "+step);
			}
			System.out.println(step.trim()+": "+game.screen());
		}
		AdServer.stop();
	}
}
