package com.valritor.wordrings2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Starts the game headless as MonkeyGame does, against a temporary state file, and drives its loop
 * frame by frame with taps and keys as the window would send them.
 */
class GameHarness{
	static File stateFile;
	static BBGame game;

	/** Starts with the given saved state ("" for a first launch) and runs the first frame. */
	static BBGame start(String state) throws IOException{
		// A new file for each start, so the game begins from exactly the given state.
		stateFile=File.createTempFile("game-state",".txt");
		stateFile.deleteOnExit();
		Files.write(stateFile.toPath(),state.getBytes(StandardCharsets.UTF_8));
		// The game reads the path of its state file from this property.
		System.setProperty("game.state",stateFile.getPath());
		if(System.getProperty("ads.url")==null){
			// Keeps the ad request on this machine (a closed port) instead of the default address.
			System.setProperty("ads.url","http://127.0.0.1:1/");
		}
		// Cleared before every start, so each call begins with no running game.
		BBGame.game=null;
		game=MonkeyGame.start();
		game.RunFrame();
		return game;
	}

	/** Runs frames for about the given time, at the game's update rate. */
	static void run(int ms){
		long end=System.currentTimeMillis()+ms;
		do{
			game.RunFrame();
			// Sleeps one update period, for example 16 ms at 60 updates per second; the max guards
			// against a rate of 0.
			sleep(1000/Math.max(game.UpdateRate(),1));
		}while(System.currentTimeMillis()<end && !game.ended);
	}

	/** A press and release at the point, each followed by a frame. */
	static void tap(float x,float y){
		// 7 presses and 8 releases, each on its own frame so the press is seen before the release.
		game.PostTouch(7,x,y);
		game.RunFrame();
		game.PostTouch(8,x,y);
		game.RunFrame();
	}

	/** Taps the centre of a node. */
	static void tap(c_Node2d node){
		// The node's centre, in scene coordinates.
		c_Point t_p=node.p_toScene(node.p_width()*0.5f,node.p_height()*0.5f);
		tap(t_p.m_x,t_p.m_y);
	}

	static void key(int key){
		game.PostKey(key);
		game.RunFrame();
	}

	static String savedState() throws IOException{
		return new String(Files.readAllBytes(stateFile.toPath()),StandardCharsets.UTF_8);
	}

	static void sleep(int ms){
		try{
			Thread.sleep(ms);
		}catch(InterruptedException e){
			throw new RuntimeException(e);
		}
	}
}
