/*
 * Converts a Zola club response into the domain Club, deriving the country's display name from its
 * region code.
 */
package co.eltemex.data.models.api.zola.models;

import co.eltemex.data.models.api.veolive.models.CountryDto;
import co.eltemex.domain.models.ui.Club;
import co.eltemex.domain.models.values.Country;

import java.util.Locale;

public final class ZolaClubDtoKt {
   public static final Club toClub(ZolaClubDto dto) {
      CountryDto country = dto.getCountry();
      String code;
      Locale locale;
      // A code builds a region-only Locale, whose getDisplayCountry gives the name in the default
      // locale; for example, "DE" gives "Germany" under an English default. A code that is not a
      // well-formed region makes Locale.Builder throw IllformedLocaleException.
      if (country != null && (code = country.getCode()) != null) {
         locale = new Locale.Builder().setRegion(code).build();
      } else {
         locale = null;
      }

      CountryDto countryDto = dto.getCountry();
      // If there is no country, the club's country stays null; if there is a country but no code,
      // toCountry receives a null name.
      Country clubCountry = countryDto != null
         ? countryDto.toCountry(locale != null ? locale.getDisplayCountry() : null)
         : null;
      return new Club(dto.getId(), dto.getName(), dto.getCommonName(), dto.getShortName(), clubCountry, null, dto.isFollowing(), dto.isClubAdmin(), dto.getCrest(), dto.getHeaderImageUrl(), dto.getPrivacy().toClubPrivacy());
   }
}
