package com.syledor.q3;

/**
 * A row of the server's answer to status. Players are equal when their names are.
 */
public class Player
{
	String name;
	int score;

	public Player(String name, int score)
	{
		this.name = name;
		this.score = score;
	}

	public int getScore()
	{
		return score;
	}

	public boolean equals(Object other)
	{
		return (other instanceof Player) && ((Player) other).name.equals(name);
	}

	public int hashCode()
	{
		return name.hashCode();
	}
}
