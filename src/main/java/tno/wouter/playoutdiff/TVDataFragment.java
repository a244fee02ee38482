/*
 * Collects the TV setup for a measurement: channel, country, TV provider, subscription type and HD
 * flag. The activity only places a TVDataMenuFragment in its layout, and the fragment does the
 * work. The spinners cascade: a chosen country fills the provider spinner through
 * setDistributorValues, and a chosen provider fills the subscription spinner through
 * setSubscriptionValues. Entries reading 'Other' or 'Please specify ...' open text prompts, and
 * the typed answer is put at the top of the list. A confirmed save writes every choice to shared
 * preferences by name and by position and sets the static lockedTVData flag, which disables the
 * form. setSavedValues replays the stored positions through the same cascade when the fragment
 * starts or resumes.
 */
package tno.wouter.playoutdiff;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;

import com.actionbarsherlock.app.SherlockFragment;
import com.actionbarsherlock.app.SherlockFragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;

/**
 * Activity shell whose static fields hold the spinner lists and the lock flag. Every
 * TVDataMenuFragment instance reads and rebuilds these same fields.
 */
public class TVDataFragment extends SherlockFragmentActivity {
	/**
	 * Maps a provider name, or 'Other' for the custom and fallback cases, to the subscription
	 * types last offered for it. setSubscriptionValues fills it, and each onCreateView recreates
	 * it empty.
	 */
	public static HashMap<String, ArrayList<String>> subscriptionHashMap;
	/**
	 * Maps a country name, or 'Other', to the provider list last built for it by
	 * setDistributorValues.
	 */
	public static HashMap<String, ArrayList<String>> providerHashMap;

	/**
	 * Text typed into the provider, subscription type and country prompts. Each stays
	 * 'Unspecified' until its prompt is confirmed with Ok.
	 */
	static String customDistributor = "Unspecified";
	static String customSubType = "Unspecified";
	static String customCountry = "Unspecified";
	/**
	 * True after a confirmed save. While it is set, setSavedValues disables every input and the
	 * save button unlocks the form instead of saving. The value builders also use it to put a
	 * saved custom name back in front. Being static, it outlives the fragment.
	 */
	static boolean lockedTVData = false;
	/**
	 * Arrays handed to the spinner adapters, built from the lists below in onCreateView.
	 */
	private static String[] channels;
	private static String[] subscriptions;
	static String[] broadcasters;
	static String[] countries;
	/**
	 * channelArray is sorted. countryArray keeps resource order behind a 'Select one' entry at
	 * index 0; the save stores the country position as an index into countryArray, so the two must
	 * keep the same order.
	 */
	public static ArrayList<String> channelArray;
	public static ArrayList<String> countryArray;
	public static ArrayList<String> broadcasterArray;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The fragment_stack layout supplies the R.id.simple_fragment container that the form
		// fragment is added to.
		setContentView(R.layout.fragment_stack);
		// After a recreation the fragment manager has put the form back already
		if (savedInstanceState == null) {
			Fragment newFragment = TVDataMenuFragment.newInstance();
			getSupportFragmentManager().beginTransaction().add(R.id.simple_fragment, newFragment).commit();
		}
	}

	/**
	 * Adds nothing to the bundle: the choices survive through SharedPreferences and the static
	 * fields instead.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
	}

	private boolean showBeginItem = true;

	/**
	 * Form fragment. onCreateView builds all four spinners before wiring any listener, because the
	 * listeners and prompts reach into each other's spinners.
	 */
	public static class TVDataMenuFragment extends SherlockFragment {
		View view;
		Spinner channelList;
		Spinner countryList;
		Spinner broadcasterList;
		Spinner subscriptionTypeList;
		CheckBox hdCheckBox;
		ArrayAdapter<String> adapterChannel;
		ArrayAdapter<String> adapterProviderType;
		ArrayAdapter<String> adapterSubscriptionType;
		ArrayAdapter<String> adapterCountry;
		ArrayAdapter<String> adapterBroadcaster;

		/**
		 * Preferences file opened in onCreate. The save dialog writes it, while setSavedValues and
		 * both value builders read it, so onCreate must run before any of them.
		 */
		SharedPreferences prefs;
		Button saveButton;
		/**
		 * Positions copied from the spinners on each confirmed save; each stays -1 until then.
		 */
		int broadcasterSpinnerPos = -1;
		int countrySpinnerPos = -1;
		int channelSpinnerPos = -1;
		int subTypeSpinnerPos = -1;
		/**
		 * Each flag is set while its prompt dialog is open and cleared by both of that dialog's
		 * buttons. The country and provider touch listeners don't prompt while theirs is set.
		 */
		boolean broadcasterPromptShown = false;
		boolean subscriptionPromptShown = false;
		boolean countryPromptShown = false;

		static TVDataMenuFragment newInstance() {
			return new TVDataMenuFragment();
		}

		/**
		 * onStart and onResume both restore from preferences. By then onCreateView has built the
		 * spinners that setSavedValues fills.
		 */
		@Override
		public void onStart() {
			super.onStart();
			setSavedValues();
		}

		@Override
		public void onResume() {
			super.onResume();
			setSavedValues();
		}

		@Override
		public void onCreate(Bundle savedInstanceState) {
			// Opened before onCreateView runs, since the value builders and setSavedValues read
			// it.
			prefs = getActivity().getSharedPreferences("com.example.playoutdiff", Context.MODE_PRIVATE);
			super.onCreate(savedInstanceState);
		}

		@Override
		public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
			view = inflater.inflate(R.layout.tvdata, container, false);
			// channel
			channelArray = new ArrayList<String>();
			String[] channelFromResource = getResources().getStringArray(R.array.channel_list);
			for (int i = 0; i < channelFromResource.length; i++) {
				channelArray.add(channelFromResource[i]);
			}
			// Sorted alphabetically with String's natural order, so the spinner order differs from
			// the resource order.
			Collections.sort(channelArray);
			channels = channelArray.toArray(new String[channelArray.size()]);
			channelList = (Spinner) view.findViewById(R.id.tv_channel_spinner);
			adapterChannel = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, channels);
			channelList.setAdapter(adapterChannel);
			// getPosition returns -1 when the BBC1 string is absent from the list, and the spinner
			// then stays on its first sorted channel.
			if (adapterChannel.getPosition(getResources().getString(R.string.BBC1)) != -1) {
				channelList.setSelection(adapterChannel.getPosition(getResources().getString(R.string.BBC1)));
			}
			// Country
			
			countryArray = new ArrayList<String>();
			String[] countriesFromResource = getResources().getStringArray(R.array.country_list);
			for (int i = 0; i < countriesFromResource.length; i++) {
				countryArray.add(countriesFromResource[i]);
			}
			// Inserting at index 0 shifts every resource country up by one. With three resource
			// countries the list has four entries, and the first real country is at index 1.
			countryArray.add(0, "Select one");
			countries = countryArray.toArray(new String[countryArray.size()]);
			countryList = (Spinner) view.findViewById(R.id.tv_country_spinner);
			adapterCountry = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, countries);
			countryList.setAdapter(adapterCountry);
			// Broadcaster
			broadcasterArray = new ArrayList<String>();
			Collections.sort(broadcasterArray);
			// Until a country is chosen, the spinner shows 'Select one' then 'Select a country
			// first' and stays disabled. setDistributorValues replaces this adapter and enables
			// it.
			broadcasterArray.add("Select a country first");
			broadcasterArray.add(0, "Select one");
			broadcasters = broadcasterArray.toArray(new String[broadcasterArray.size()]);
			broadcasterList = (Spinner) view.findViewById(R.id.tv_broadcaster_spinner);
			adapterBroadcaster = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, broadcasters);
			broadcasterList.setAdapter(adapterBroadcaster);
			broadcasterList.setEnabled(false);
			// Provider type
			subscriptionHashMap = new HashMap<String, ArrayList<String>>();
			providerHashMap = new HashMap<String, ArrayList<String>>();
			ArrayList<String> selectedProvider = new ArrayList<String>();
			// The save dialog rejects this placeholder text as a subscription type, so a save
			// needs a provider to be chosen first.
			selectedProvider.add("Select a broadcaster first");
			subscriptions = selectedProvider.toArray(new String[selectedProvider.size()]);
			subscriptionTypeList = (Spinner) view.findViewById(R.id.tv_subscription_type_spinner);
			adapterSubscriptionType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subscriptions);
			subscriptionTypeList.setAdapter(adapterSubscriptionType);
			subscriptionTypeList.setEnabled(false);

			// Save button
			saveButton = (Button) view.findViewById(R.id.tv_save_button);
			hdCheckBox = (CheckBox) view.findViewById(R.id.tv_hd_checkbox);
			// Wired last, after every spinner and the save button exist, because the country
			// listener rebuilds the broadcaster spinner and the save listener reads all of them.
			addCountryListener();
			addProviderListener();
			addSubTypeListener();
			addSaveButtonListener();

			return view;
		}

		/**
		 * Replays the saved choice as a cascade: select the country, rebuild its providers, select
		 * the saved provider, rebuild its subscription types, then select the saved type. Each
		 * level is tried only when the level above has a saved position other than -1. Positions
		 * are valid only if the rebuilt lists come out in the same order as when saved. Does
		 * nothing while prefs is null.
		 */
		public void setSavedValues() {
			if (prefs != null) {
				int savedCountryPos = prefs.getInt("COUNTRY_POS", -1);
				if (savedCountryPos != -1 && countryList != null) {
					Log.i("MeasurePlayOutDiff", "saved spinner settings (country): " + countryList.getItemAtPosition(savedCountryPos) + " (pos: " + savedCountryPos + ")");
					countryList.setSelection(savedCountryPos);
					// Called directly rather than left to the selection listener. That listener
					// skips the rebuild when the form is locked and a position is saved, and the
					// provider position read next must index this rebuilt list.
					setDistributorValues("" + countryList.getItemAtPosition(savedCountryPos));
					int savedBroadcasterPos = prefs.getInt("BROADCASTER_POS", -1);
					if (savedBroadcasterPos != -1 && broadcasterList != null) {
						Log.i("MeasurePlayOutDiff", "saved spinner settings: (broadcaster): " + broadcasterList.getItemAtPosition(savedBroadcasterPos) + " (pos: " + savedBroadcasterPos + ")");
						broadcasterList.setSelection(savedBroadcasterPos);
						setSubscriptionValues("" + broadcasterList.getItemAtPosition(savedBroadcasterPos));
						int savedSubPos = prefs.getInt("SUBSCRIPTION_TYPE_POS", -1);
						if (savedSubPos != -1 && subscriptionTypeList != null) {
							Log.i("MeasurePlayOutDiff", "saved spinner settings: (subtype): " + subscriptionTypeList.getItemAtPosition(savedSubPos) + " (pos: " + savedSubPos + ")");
							subscriptionTypeList.setSelection(savedSubPos);
						}
					}
				}
				// Applied after the restore, so the restored values show but cannot be changed,
				// and the button carries the locked label.
				if (lockedTVData) {
					channelList.setEnabled(false);
					countryList.setEnabled(false);
					broadcasterList.setEnabled(false);
					subscriptionTypeList.setEnabled(false);
					hdCheckBox.setEnabled(false);
					saveButton.setText(getResources().getString(R.string.button_save_locked));
				}
			}
		}

		/**
		 * Hooks the country spinner. A touch may reset its adapter or open the country prompt, and
		 * a selection rebuilds the provider list.
		 */
		public void addCountryListener() {
			countryList.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					// On each touch, looks at positions below the spinner's child count. If
					// 'Select one' is there and still selected, the adapter is swapped for a fresh
					// one. If 'Please specify ...' or 'Other' is there and no prompt is open, the
					// country prompt opens. Returning false lets the spinner still handle the
					// touch.
					for (int i = 0; i < countryList.getChildCount(); i++) {

						if (countryList.getItemAtPosition(i).equals("Select one") && countryList.getSelectedItemPosition() == 0) {
							// Clearing the adapter first forces the spinner to take the fresh
							// adapter built from the countries array. A chosen country stays.
							countryList.setAdapter(null);
							adapterCountry = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, countries);
							adapterCountry.notifyDataSetChanged();
							countryList.setAdapter(adapterCountry);

						} else if ((countryList.getItemAtPosition(i).equals("Please specify ...") || countryList.getItemAtPosition(i).equals("Other")) && !countryPromptShown) {
							promptCountry();
						}
					}
					return false;
				}
			});

			countryList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
					// Concatenation turns the item into a String, giving 'null' rather than
					// throwing when there is no item.
					String country = ("" + parent.getItemAtPosition(pos));
					Log.i("MeasurePlayOutDiff", "parent.getItemAtPosition(pos): " + country);
					// Rebuilds only when the country can be changed or no country was ever saved.
					// With a locked form and a saved position, setSavedValues has already rebuilt
					// the list and selected the saved provider, and a rebuild here would replace
					// that adapter.
					if (countryList.isEnabled() || prefs.getInt("COUNTRY_POS", -1) == -1) {
						setDistributorValues(country);
					}

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}

		/**
		 * Builds the provider list for a country name, records it in providerHashMap, and installs
		 * it in broadcasterList. Known countries get a fixed list sorted with 'Other' appended.
		 * 'Select one' returns without touching the spinner. The Other country string opens the
		 * country prompt. Any other name gets 'Please specify ...' alone, or, when locked, the
		 * saved provider followed by 'Other'.
		 */
		public void setDistributorValues(String country){
			ArrayList<String> subItems = new ArrayList<String>();
			boolean addedCustomDistributor = false;
			// A saved provider at position 0 may be a name typed into the provider prompt, which
			// sits first. When the form is locked it is put first again and the list is left
			// unsorted, so BROADCASTER_POS 0 still names it.
			if (prefs.getInt("BROADCASTER_POS", -1) == 0 && prefs.getString("BROADCASTER", "").length() > 0) {
				if (lockedTVData && prefs.getString("BROADCASTER", "").length() > 0) {
					subItems.add(prefs.getString("BROADCASTER", ""));
					addedCustomDistributor = true;
				}
			}

			Log.i("MeasurePlayOutDiff", "Setting distributor values to: " + getString(R.string.NL));
			if (country.equals(getString(R.string.NL))) {
				subItems.add("KPN");
				subItems.add("Ziggo");
				subItems.add("UPC");
				subItems.add("Caiway");
				subItems.add("Tele2");
				subItems.add("CanalDigitaal");
				subItems.add("Delta");
				subItems.add("Tweak");
				subItems.add("Concepts");
				subItems.add("Scarlet");
				subItems.add("T-Mobile Online");
				subItems.add("Telfort");
				subItems.add("Vodafone");
				subItems.add("XS4ALL");
				subItems.add("EDPnet");
				subItems.add("Fype");
				subItems.add("OnsBrabantNet");
				subItems.add("Kabelnoord");
				subItems.add("Solcon");
				subItems.add("ZeelandNet");
				// Sorting before appending keeps 'Other' last. For NL the 20 names sort and
				// 'Other' lands at index 20 of 21. With a custom name in front, the list keeps
				// insertion order instead.
				if(!addedCustomDistributor){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				providerHashMap.put(getString(R.string.NL), subItems);

			} else if (country.equals(getString(R.string.BE))) {
				subItems.add("Telenet");
				subItems.add("Belgacom");
				subItems.add("Numericable");
				subItems.add("AIESH");
				subItems.add("Wolu-Télé");
				subItems.add("VOO");
				if(!addedCustomDistributor){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				providerHashMap.put(getString(R.string.BE), subItems);
			} else if (country.equals(getString(R.string.GB))) {
				subItems.add("Virgin Media");
				subItems.add("Kingston Communications");
				subItems.add("Wight Fibre");
				subItems.add("Smallworld Media");
				subItems.add("BSkyB");
				subItems.add("Freeview");
				subItems.add("Youview");
				subItems.add("Freesat");
				if(!addedCustomDistributor){
					Collections.sort(subItems);
				}
				// Both entries come after the sort, so they stay at the end in this order.
				// Choosing 'None (internal)' makes setSubscriptionValues offer only itself.
				subItems.add("None (internal)");
				subItems.add("Other");
				providerHashMap.put(getString(R.string.GB), subItems);
			} else if (country.equals(getString(R.string.DE))) {
				subItems.add("Kabel Deutschland");
				subItems.add("Kabel BW");
				subItems.add("Unity media");
				subItems.add("Tele columbus");
				subItems.add("Vodafone");
				subItems.add("T-Mobile");
				subItems.add("O2");
				if(!addedCustomDistributor){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				providerHashMap.put(getString(R.string.DE), subItems);
			} else if (country.equals(getString(R.string.FR))) {
				subItems.add("Numericable");
				subItems.add("Alice");
				subItems.add("Auchan Telecom");
				subItems.add("Bouygues");
				subItems.add("DartyBox");
				subItems.add("Free");
				subItems.add("Orange");
				subItems.add("Nordnet");
				subItems.add("SFR");
				subItems.add("Virgin");
				subItems.add("Valvision");
				if(!addedCustomDistributor){
					Collections.sort(subItems);
				}
				subItems.add("Other");	
				providerHashMap.put(getString(R.string.FR), subItems);
			} else if (country.equals("Select one")) {
				return;
			} else {
				// For the Other country the only provider entry is 'Please specify ...', and the
				// country prompt opens to ask for a name.
				if (country.equals(getString(R.string.Other))) {
					promptCountry();
					subItems.add("Please specify ...");
					providerHashMap.put("Other", subItems);
				} else {
					// For a typed country, a locked form restores the saved provider at position 0
					// followed by 'Other'. Otherwise 'Please specify ...' is the only entry, which
					// the provider touch listener answers with the provider prompt.
					if (lockedTVData && prefs.getString("BROADCASTER", "").length() > 0) {
						subItems.add(prefs.getString("BROADCASTER", ""));
						subItems.add("Other");
					} else {
						subItems.add("Please specify ...");
					}
					providerHashMap.put(country, subItems);
				}
			}
			String[] providers = subItems.toArray(new String[subItems.size()]);
			adapterProviderType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, providers);
			// Replacing the adapter moves the selection to the first entry.
			broadcasterList.setAdapter(adapterProviderType);
			// Enabled even when the form is locked; setSavedValues disables it again after this
			// returns.
			broadcasterList.setEnabled(true);
		}

		/**
		 * Opens a non-cancelable dialog asking for a country name. Ok lists the typed name first,
		 * then the resource countries sorted with 'Other' after them. Cancel builds the same list
		 * without the typed name. Both replace the adapter, which drops the 'Select one' entry,
		 * and clear countryPromptShown. countryArray is left as it was, so a typed country saves
		 * as COUNTRY_POS -1.
		 */
		public void promptCountry() {
			countryPromptShown = true;
			AlertDialog.Builder prompt = new AlertDialog.Builder(getSherlockActivity());
			prompt.setTitle("Country");
			prompt.setMessage("In which country is your TV located?");
			// Set an EditText view to get user input
			final EditText input = new EditText(getSherlockActivity());
			prompt.setView(input);
			prompt.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					customCountry = input.getText().toString();

					ArrayList<String> subItems = new ArrayList<String>();
					// This local array shadows the static countries field, which keeps its 'Select
					// one' list.
					String[] countries = getResources().getStringArray(R.array.country_list);
					for (int i = 0; i < countries.length; i++) {
						 if (!countries[i].equals("Other")){
						 subItems.add(countries[i]);
						 }
					}
					Collections.sort(subItems);
					// "Other" goes after the sorted countries
					for (int i = 0; i < countries.length; i++) {
						 if (countries[i].equals("Other")){
						 subItems.add(countries[i]);
						 // Setting i to the length ends the loop after the first 'Other', so it is
						 // added at most once.
						 i = countries.length;
						 }
					}
					// With resource countries [A, Other, B] and typed X, the list becomes [X, A,
					// B, Other], and the new adapter selects X at position 0.
					subItems.add(0, customCountry);
					String[] subTypes = subItems.toArray(new String[subItems.size()]);
					adapterCountry = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subTypes);
					countryList.setAdapter(adapterCountry);

					countryList.setEnabled(true);
					countryPromptShown = false;
				}
			});
			prompt.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Canceled.
					ArrayList<String> subItems = new ArrayList<String>();
					// Same list as Ok without a typed name, so the selection drops to the first
					// sorted country.
					String[] countries = getResources().getStringArray(R.array.country_list);
					for (int i = 0; i < countries.length; i++) {
						 if (!countries[i].equals("Other")){
						 subItems.add(countries[i]);
						 }
					}
					Collections.sort(subItems);
					for (int i = 0; i < countries.length; i++) {
						 if (countries[i].equals("Other")){
						 subItems.add(countries[i]);
						 i = countries.length;
						 }
					}
					String[] subTypes = subItems.toArray(new String[subItems.size()]);
					adapterCountry = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subTypes);
					countryList.setAdapter(adapterCountry);

					countryList.setEnabled(true);

					countryPromptShown = false;
				}
			});
			prompt.setCancelable(false);
			prompt.show();
		}

		/**
		 * Asks for a subscription type in a non-cancelable dialog. Ok lists the typed name first,
		 * then seven standard types sorted, then 'I don't know' and 'Other'. Cancel only moves the
		 * selection to position 0, away from the 'Other' that opened the prompt.
		 */
		public void promptSubType() {
			subscriptionPromptShown = true;
			AlertDialog.Builder prompt = new AlertDialog.Builder(getSherlockActivity());
			prompt.setTitle("Subscription type");
			prompt.setMessage("Which subscription type are you using?");
			// Set an EditText view to get user input
			final EditText input = new EditText(getSherlockActivity());
			prompt.setView(input);
			prompt.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					customSubType = input.getText().toString();

					ArrayList<String> subItems = new ArrayList<String>();
					subItems.add("Analog");
					subItems.add("Digital TV (Cable)");
					subItems.add("Digital TV (Sattelite)");
					subItems.add("Digital TV (Terrestrial)");
					subItems.add("Digital TV (Don't know)");
					subItems.add("IPTV");
					subItems.add("Online TV");
					Collections.sort(subItems);
					subItems.add("I don't know");
					subItems.add("Other");
					// The typed type takes position 0, where the new adapter's selection lands,
					// and the save confirmation shows it.
					subItems.add(0, customSubType);
					String[] subTypes = subItems.toArray(new String[subItems.size()]);
					adapterSubscriptionType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subTypes);
					subscriptionTypeList.setAdapter(adapterSubscriptionType);

					subscriptionTypeList.setEnabled(true);
					subscriptionPromptShown = false;
				}
			});
			prompt.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Canceled.
					subscriptionTypeList.setSelection(0);
					subscriptionPromptShown = false;
				}
			});
			prompt.setCancelable(false);
			prompt.show();
		}

		/**
		 * Asks for a provider name in a non-cancelable dialog. Ok installs a two-entry list with
		 * the typed name at position 0. Cancel rebuilds the selected country's normal provider
		 * list.
		 */
		public void promptProvider() {
			broadcasterPromptShown = true;
			AlertDialog.Builder prompt = new AlertDialog.Builder(getSherlockActivity());
			prompt.setTitle("Provider");
			prompt.setMessage("Which television provider are you using?");
			// Set an EditText view to get user input
			final EditText input = new EditText(getSherlockActivity());
			prompt.setView(input);
			prompt.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					customDistributor = input.getText().toString();
					ArrayList<String> subItems = new ArrayList<String>();
					subItems.add(customDistributor);
					// Kept as the second entry behind the typed name. The save refuses a provider
					// equal to this text, but the typed name at position 0 passes.
					subItems.add("Please specify ...");
					String[] providers = subItems.toArray(new String[subItems.size()]);
					adapterProviderType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, providers);
					broadcasterList.setAdapter(adapterProviderType);

					broadcasterList.setEnabled(true);
					broadcasterPromptShown = false;
				}
			});
			prompt.setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int whichButton) {
					// Canceled.
					if (countryList.getSelectedItem() != null) {
						setDistributorValues("" + countryList.getSelectedItem());
					}
					broadcasterPromptShown = false;
				}
			});
			prompt.setCancelable(false);
			prompt.show();
		}

		/**
		 * Hooks the provider spinner. A touch may drop the 'Select one' entry or open the provider
		 * prompt, and a selection rebuilds the subscription list.
		 */
		public void addProviderListener() {
			broadcasterList.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					Log.i("MeasurePlayOutDiff", "getChildCount(): " + broadcasterList.getChildCount());
					Log.i("MeasurePlayOutDiff", "broadcasterPromptShown: " + broadcasterPromptShown);

					for (int i = 0; i < broadcasterList.getChildCount(); i++) {
						if (broadcasterList.getItemAtPosition(i).equals("Select one")) {
							broadcasterList.setAdapter(null);
							// Drops the array's first element. ['Select one', 'Select a country
							// first'] becomes ['Select a country first'].
							broadcasters = Arrays.copyOfRange(broadcasters, 1, broadcasters.length);
							adapterBroadcaster = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, broadcasters);
							broadcasterList.setAdapter(adapterBroadcaster);
						} else if ((broadcasterList.getItemAtPosition(i).equals("Please specify ...") || broadcasterList.getItemAtPosition(i).equals("Other")) && !broadcasterPromptShown) {
							promptProvider();
						}
					}
					return false;
				}
			});

			broadcasterList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
					String provider = ("" + parent.getItemAtPosition(pos));
					Log.i("MeasurePlayOutDiff", "parent.getItemAtPosition(pos): " + provider);
					// Tests the country spinner's enabled state. While the form is locked and a
					// provider position is saved, the subscription list is left to setSavedValues.
					if (countryList.isEnabled() || prefs.getInt("BROADCASTER_POS", -1) == -1) {
						setSubscriptionValues(provider);
					}

				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}

		/**
		 * Builds the subscription list for a provider name, records it in subscriptionHashMap, and
		 * installs it in subscriptionTypeList. Providers with a known list get it sorted, with
		 * 'Other' appended (except 'None (internal)'). 'Select one' returns early. 'Please specify
		 * ...' and 'Other' may open the provider prompt. Those cases, and any other name such as a
		 * typed provider, get the generic list under the key 'Other'.
		 */
		public void setSubscriptionValues(String distributor) {
			ArrayList<String> subItems = new ArrayList<String>();
			boolean addedCustomSubType = false;
			// Mirrors setDistributorValues: when locked with a saved type at position 0, that type
			// goes first and sorting is skipped, so SUBSCRIPTION_TYPE_POS 0 still names it.
			if (prefs.getInt("SUBSCRIPTION_TYPE_POS", -1) == 0 && prefs.getString("SUBSCRIPTION_TYPE", "").length() > 0) {
				if (lockedTVData && prefs.getString("SUBSCRIPTION_TYPE", "").length() > 0) {
					subItems.add(prefs.getString("SUBSCRIPTION_TYPE", ""));
					addedCustomSubType = true;
				}
			}
			// KPN sorts to Analog, Digitenne, ITV and ITV Online, with 'Other' last at index 4.
			if (distributor.equals("KPN")) {
				subItems.add("Digitenne");
				subItems.add("ITV");
				subItems.add("ITV Online");
				subItems.add("Analog");
				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				subscriptionHashMap.put("KPN", subItems);
			} else if (distributor.equals("Ziggo")) {
				subItems.add("Analog");
				subItems.add("Digital TV");
				subItems.add("Ziggo TV App");
				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				subscriptionHashMap.put("Ziggo", subItems);
			} else if (distributor.equals("UPC")) {
				subItems.add("Analog");
				subItems.add("Digitale TV");
				subItems.add("Interactieve Digitale TV");
				subItems.add("Horizon TV (Online TV)");
				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				subscriptionHashMap.put("UPC", subItems);
			} else if (distributor.equals("Freeview")) {
				subItems.add("Digital TV (Terrestrial)");
				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				subscriptionHashMap.put("Freeview", subItems);
			} else if (distributor.equals("Youview")) {
				subItems.add("Digital TV (Terrestrial)");
				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				subscriptionHashMap.put("Youview", subItems);
			} else if (distributor.equals("Freesat")) {
				subItems.add("Digital TV (Satellite)");
				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subItems.add("Other");
				subscriptionHashMap.put("Freesat", subItems);
			} else if (distributor.equals("None (internal)")) {
				// No 'Other' entry is added, so the subscription listeners have nothing to prompt
				// for with this provider.
				subItems.add("None (internal)");
				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subscriptionHashMap.put("None (internal)", subItems);
			} else if (distributor.equals("Select one")) {
				return;
			} else if (distributor.equals("Please specify ...")
					|| (subscriptionTypeList != null && subscriptionTypeList.getSelectedItem().equals("Other"))) {
				Log.i("MeasurePlayOutDiff", "please specify/other ...");
				Log.i("MeasurePlayOutDiff", "broadcasterList.getChildCount(): " + broadcasterList.getChildCount());
				// Position 0 reads 'Please specify ...' when the provider list is the single entry
				// built for an Other or typed country; no prompt opens from here in that case.
				if(!broadcasterList.getItemAtPosition(0).equals("Please specify ...")){
					promptProvider();
				}
				// When locked, the saved type plus 'Other' matches a saved SUBSCRIPTION_TYPE_POS
				// of 0.
				if (lockedTVData && prefs.getString("SUBSCRIPTION_TYPE", "").length() > 0){
					subItems.add(prefs.getString("SUBSCRIPTION_TYPE", ""));
					subItems.add("Other");
				}else{
					subItems.add("Analog");
					subItems.add("Digital TV (Cable)");
					subItems.add("Digital TV (Satellite)");
					subItems.add("Digital TV (Terrestrial)");
					subItems.add("Digital TV (Don't know)");
					subItems.add("IPTV");
					subItems.add("Online TV");
					// The seven types sort to Analog, Digital TV (Cable), (Don't know),
					// (Satellite), (Terrestrial), IPTV and Online TV. 'I don't know' and 'Other'
					// follow, putting 'Other' at index 8 of 9.
					if(!addedCustomSubType){
						Collections.sort(subItems);
					}
					subItems.add("I don't know");
					subItems.add("Other");
				}
				subscriptionHashMap.put("Other", subItems);
			} else if (distributor.equals("Other")) {
				Log.i("MeasurePlayOutDiff", "please specify/other ...");
				Log.i("MeasurePlayOutDiff", "broadcasterList.getChildCount(): " + broadcasterList.getChildCount());
				// Prompts unless position 0 of the provider list already reads 'Other'.
				if(!broadcasterList.getItemAtPosition(0).equals("Other")){
					promptProvider();
				}
				subItems.add("Analog");
				subItems.add("Digital TV (Cable)");
				subItems.add("Digital TV (Satellite)");
				subItems.add("Digital TV (Terrestrial)");
				subItems.add("Digital TV (Don't know)");
				subItems.add("IPTV");
				subItems.add("Online TV");

				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subItems.add("I don't know");
				subItems.add("Other");
				subscriptionHashMap.put("Other", subItems);
			} else {
				// Reached by typed provider names and by listed providers without their own
				// subscription list, such as Caiway or Telenet.
				Log.i("MeasurePlayOutDiff", "Warning, invalid provider selected");
				subItems.add("Analog");
				subItems.add("Digital TV (Cable)");
				subItems.add("Digital TV (Satellite)");
				subItems.add("Digital TV (Terrestrial)");
				subItems.add("Digital TV (Don't know)");
				subItems.add("IPTV");
				subItems.add("Online TV");
				if(!addedCustomSubType){
					Collections.sort(subItems);
				}
				subItems.add("I don't know");
				subItems.add("Other");
				subscriptionHashMap.put("Other", subItems);
			}
			// This local array shadows the static subscriptions field.
			String[] subscriptions = subItems.toArray(new String[subItems.size()]);
			adapterSubscriptionType = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, subscriptions);
			subscriptionTypeList.setAdapter(adapterSubscriptionType);
			// Enabled even when locked; setSavedValues disables it after this returns.
			subscriptionTypeList.setEnabled(true);
		}

		public void addSubTypeListener() {
			subscriptionTypeList.setOnTouchListener(new View.OnTouchListener() {

				@Override
				public boolean onTouch(View arg0, MotionEvent arg1) {
					// On each touch, opens the subscription prompt once for every checked entry
					// reading 'Other' or 'Please specify ...'. Returning false leaves the touch to
					// the spinner.
					for (int i = 0; i < subscriptionTypeList.getChildCount(); i++) {
						if (subscriptionTypeList.getItemAtPosition(i).equals("Other")
								|| subscriptionTypeList.getItemAtPosition(i).equals("Please specify ...")) {
							promptSubType();
						}
					}
					Log.i("MeasurePlayOutDiff", "subTypeTouched");
					return false;
				}
			});

			subscriptionTypeList.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {
					// Choosing 'Other' from the list also opens the prompt, so typing a type needs
					// no extra touch.
					if (subscriptionTypeList.getItemAtPosition(pos).equals("Other")
							|| subscriptionTypeList.getItemAtPosition(pos).equals("Please specify ...")) {
						promptSubType();
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> arg0) {
				}
			});
		}

		/**
		 * The button toggles. When unlocked it validates the form and asks for confirmation before
		 * saving and locking. When locked it unlocks the inputs and leaves the stored preferences
		 * as they are.
		 */
		public void addSaveButtonListener() {
			saveButton.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					if (!lockedTVData) {
						// A missing selection becomes the text 'n/a'.
						String broadcaster = "" + (broadcasterList.getSelectedItem() == null ? "n/a" : broadcasterList.getSelectedItem());
						String country = "" + (countryList.getSelectedItem() == null ? "n/a" : countryList.getSelectedItem());
						String channel = "" + (channelList.getSelectedItem() == null ? "n/a" : channelList.getSelectedItem());
						String subscriptionType = ""
								+ (subscriptionTypeList.getSelectedItem() == null ? "n/a" : subscriptionTypeList.getSelectedItem());
						final boolean hd = hdCheckBox.isChecked();
						Log.i("MeasurePlayOutDiff", "save button pressed: " + country + ", " + broadcaster + ", " + channel + ", " + subscriptionType + ", " + (hd ? "HD" : "SD"));
						AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
						// Saving proceeds only when no provider, subscription type or country is
						// still a placeholder or a prompt trigger such as 'Please specify ...' or
						// 'Other'. Otherwise a dialog asks for the TV information first.
						if (!broadcaster.equals("Select one") && !broadcaster.equals("Please specify ...") && !broadcaster.equals("Other")
								&& !subscriptionType.equals("Select a broadcaster first") && !subscriptionType.equals("Please specify ...")
								&& !subscriptionType.equals("Other") && !country.equals("Select one") && !country.equals("Please specify ...")
								&& !country.equals("Other")) {
							// With channel C, HD checked, 'I don't know' and KPN, this reads
							// 'Fingerprint C in HD quality using a(n) unknown subscription type
							// from KPN?'.
							builder.setMessage(
									"Fingerprint " + channelList.getSelectedItem() 
									+ " in " + (hdCheckBox.isChecked() ? "HD" : "normal") + " quality"
									+ " using a(n) " + (subscriptionTypeList.getSelectedItem().equals("I don't know") ? "unknown" : subscriptionTypeList.getSelectedItem()) + " subscription type from "
											+ broadcasterList.getSelectedItem() + "?")
									.setPositiveButton("OK", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											// User clicked OK button
											SharedPreferences prefs = getActivity().getSharedPreferences("com.example.playoutdiff", Context.MODE_PRIVATE);
											SharedPreferences.Editor editor = prefs.edit();
											editor.putString("COUNTRY", "" + countryList.getSelectedItem());
											editor.putString("BROADCASTER", "" + broadcasterList.getSelectedItem());
											editor.putString("CHANNEL", "" + channelList.getSelectedItem());
											editor.putString("SUBSCRIPTION_TYPE", "" + subscriptionTypeList.getSelectedItem());

											// Positions are stored next to the names because
											// setSavedValues restores by position, relying on the
											// rebuilt lists having the same order. The country's
											// is its place in countryArray, the list it is
											// restored to, or -1 for a typed one.
											editor.putInt("COUNTRY_POS", countryArray.indexOf("" + countryList.getSelectedItem()));
											Log.i("MeasurePlayOutDiff", "saving spinner pos (country): " + (countryList.getSelectedItemPosition() + 1));
											// A saved BROADCASTER_POS of 0 together with
											// BROADCASTER is what lets setDistributorValues put a
											// typed provider first again on restore.
											editor.putInt("BROADCASTER_POS", broadcasterList.getSelectedItemPosition());
											Log.i("MeasurePlayOutDiff", "saving spinner pos (broadcaster): " + broadcasterList.getSelectedItemPosition());
											editor.putInt("CHANNEL_POS", channelList.getSelectedItemPosition());
											editor.putInt("SUBSCRIPTION_TYPE_POS", subscriptionTypeList.getSelectedItemPosition());
											Log.i("MeasurePlayOutDiff", "saving spinner pos (subtype): " + subscriptionTypeList.getSelectedItemPosition());
											editor.putString("HD", "" + hd);
											// commit writes synchronously, so a later onStart's
											// setSavedValues reads these values.
											editor.commit();
											// Copies the saved positions into the fragment fields.
											broadcasterSpinnerPos = broadcasterList.getSelectedItemPosition();
											countrySpinnerPos = countryList.getSelectedItemPosition();
											channelSpinnerPos = channelList.getSelectedItemPosition();
											subTypeSpinnerPos = subscriptionTypeList.getSelectedItemPosition();
											// Only MeasurePlayOutDiff has the time sync and tab
											// steps that follow a save.
											MeasurePlayOutDiff mpod = getActivity() instanceof MeasurePlayOutDiff ? (MeasurePlayOutDiff) getActivity() : null;
											channelList.setEnabled(false);
											countryList.setEnabled(false);
											broadcasterList.setEnabled(false);
											subscriptionTypeList.setEnabled(false);
											hdCheckBox.setEnabled(false);
											lockedTVData = true;
											saveButton.setText(getResources().getString(R.string.button_save_locked));
											// The time source comes from the app's default
											// preferences, a different file. It defaults to
											// 'error' when unset, which skips GPS.
											if (mpod != null && PreferenceManager.getDefaultSharedPreferences(getActivity()).getString("pref_timesource", "error").equals("gps")) {
												mpod.startGPS(getActivity());
											}
											if (mpod != null) {
												mpod.switchToLeftMostIncompleteTab();
											}

										}
									}).setNegativeButton("Cancel", new DialogInterface.OnClickListener() {
										public void onClick(DialogInterface dialog, int id) {
											// User cancelled the dialog
										}
									});
						} else {
							builder.setMessage("Provide your TV information first").setPositiveButton("OK", new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									// User clicked OK button
								}
							});
						}
						// Not cancelable, so only the dialog's buttons close it.
						builder.setCancelable(false);
						builder.show();
					} else {
						// Unlocks every input and restores the save label. The stored choice stays
						// in preferences until the next confirmed save.
						channelList.setEnabled(true);
						countryList.setEnabled(true);
						broadcasterList.setEnabled(true);
						subscriptionTypeList.setEnabled(true);
						hdCheckBox.setEnabled(true);
						lockedTVData = false;
						saveButton.setText(getResources().getString(R.string.button_save));
					}
				}

			});
		}

	}

}
