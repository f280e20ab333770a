package com.belredex.kalakarmandhan.Pojo;

/**
 * Body and answer of the eKYC service's submit-otp call, which nothing in the app makes.
 */
public class Pojo_AdharVerification
{
}
