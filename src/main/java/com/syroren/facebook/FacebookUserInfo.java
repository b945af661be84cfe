/*
 * Holds the signed-in user's profile fields, access token and email, filled in by Facebook and
 * turned by toJson into the data of the login event.
 */
package com.syroren.facebook;

import com.facebook.Profile;

import org.json.JSONException;
import org.json.JSONObject;

public class FacebookUserInfo {
    private Profile profile;
    private String id;
    private String name;
    private String pictureUrl;
    private String token;
    private String firstName;
    private String middleName;
    private String lastName;
    private String emailAdress;

    FacebookUserInfo() {
    }

    public void setInfo(Profile profile) {
        // The check is by identity: passing the same Profile object again keeps the stored fields,
        // while a different object with equal data reloads them.
        if (this.profile == profile) return;
        this.profile = profile;
        this.id = profile.getId();
        this.name = profile.getName();
        this.firstName = profile.getFirstName();
        this.middleName = profile.getMiddleName();
        this.lastName = profile.getLastName();
        // The picture address is requested at a size of 50 by 50.
        this.pictureUrl = profile.getProfilePictureUri(50,50).toString();
    }

    public void setEmailAdress(String emailAdress) {
        this.emailAdress = emailAdress;
    }

    /**
     * The token is not among the cleared fields, so it remains until setToken is called again.
     */
    public void clean() {
        this.profile = null;
        this.id = null;
        this.name = null;
        this.pictureUrl = null;
        this.firstName = null;
        this.middleName = null;
        this.lastName = null;
        this.emailAdress = null;
    }

    JSONObject toJson() {
        // Null fields are left out of the object, since JSONObject.put with a null value drops the
        // key.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("id", id);
            jsonObject.put("name", name);
            jsonObject.put("picture_url", pictureUrl);
            jsonObject.put("first_name", firstName);
            jsonObject.put("middle_name", middleName);
            jsonObject.put("last_name", lastName);
            jsonObject.put("token", token);
            jsonObject.put("email", emailAdress);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

	public void setToken(String token) {
		this.token = token;
	}
}
