package com.belredex.kalakarmandhan.Pojo;

/**
 * A child entry under a drawer group. Every group of the dashboard's drawer has none.
 */
public class Pojo_HeadTitle
{
    public String title;
}
