/*
 * Maps the two supported provider countries to the lowercase codes that findTvProvider passes to
 * the native postal-code query, and back.
 */
package com.ixdavan.gnsdk.Epg;

public class GnEpgTypes
{
	public static enum GnEpgTvProviderCountry 
	{
		USA("usa"),
		Canada("can");
		
		private  String  country;
		private GnEpgTvProviderCountry( String country )
		{
			this.country = country;
		}
		
		public  String getTvProviderCountry(){
			return this.country;
		}
		
		/**
		 * Matching ignores case, so "USA" and "usa" both give USA; null or unknown input returns
		 * null.
		 */
		public static GnEpgTvProviderCountry getTvProviderCountry ( String country )
		{
			if (country != null)
			{
				for (GnEpgTvProviderCountry e : values())
				{
					if ( country.equalsIgnoreCase(e.country))
					{
						return e;
					}
				}
			}
			return null;
		}
	}
	
}
